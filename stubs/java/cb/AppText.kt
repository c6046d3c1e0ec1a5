// Stand-in for the maker's SDK launch text (cb.AppText): plain, no ads.
package cb

object AppText {
    fun text(): String = "正在加载…"
}
