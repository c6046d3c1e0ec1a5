package result;

/**
 * The outcome of a feedback-service call: {@link Success} with the parsed body, or {@link Error}
 * with a code (the HTTP code, or -1 when no answer came) and a message.
 */
public abstract class ApiResult<T> {

    private ApiResult() {
    }

    public static final class Success<T> extends ApiResult<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static final class Error<T> extends ApiResult<T> {
        private final int errorCode;
        private final String errorMsg;

        public Error(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
