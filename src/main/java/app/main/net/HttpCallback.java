/*
 * Base for request callbacks: subclasses implement onSuccess and onFailure, and the start,
 * progress and completion hooks do nothing unless overridden.
 */
package app.main.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A request's outcome, delivered on the main thread: onStart, then onSuccess with the parsed
 * bean of type T or onFailure, then onComplete.
 */
public abstract class HttpCallback<T> {

    public void onStart() {
    }

    public void onProgress(float progress, long totalSize, int index) {
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Exception e);

    public void onComplete() {
    }

    /**
     * The T that the caller's subclass names.
     */
    public Type resultType() {
        // Read from the subclass's declared superclass, so new HttpCallback<UserInfoBean>() {}
        // gives UserInfoBean; a raw subclass falls back to Object, and Gson then builds its
        // generic maps and lists.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
