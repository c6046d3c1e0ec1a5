// Stand-in for the maker's SDK scene callback (callback.SceneCallback): plain, no ads.
package callback

abstract class SceneCallback {
    abstract fun onResult(flag: Boolean)
}
