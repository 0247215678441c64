/*
 * Backend stand-in (stands in for the app's remote backends): an answer that is not a success.
 * A route throws it; the router answers {"code":code,"msg":msg,"data":null} with HTTP 200, which
 * the app's GsonResponseBodyConverter turns into onFail (999 = token lost, 400/401 = mall or
 * subject token lost).
 */
package server;

public class ApiError extends Exception {
    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
