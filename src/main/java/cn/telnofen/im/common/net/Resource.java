/*
 * Wraps a result for a screen in one of three states, built only through the static factories, so
 * each state fills the fields in a fixed way. Success and loading carry data with code 0 and no
 * message, while error carries a code and message with null data.
 */
package cn.telnofen.im.common.net;

/**
 * A result handed from a view model to a screen: loading, success with data, or an error.
 */
public class Resource<T> {
    public enum Status { SUCCESS, ERROR, LOADING }

    public final Status status;
    public final T data;
    public final int errorCode;
    public final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public T getData() {
        return data;
    }
}
