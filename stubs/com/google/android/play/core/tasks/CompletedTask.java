// Stand-in helper (not part of Play Core): a Task that is finished from the start, used by the other stand-ins.
package com.google.android.play.core.tasks;

public final class CompletedTask<ResultT> extends Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private CompletedTask(ResultT result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> CompletedTask<T> success(T result) {
        return new CompletedTask<>(result, null);
    }

    public static <T> CompletedTask<T> failure(Exception exception) {
        return new CompletedTask<>(null, exception);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public ResultT getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    /**
     * Runs the listener at once on the calling thread, before returning; Play Core instead
     * delivers success listeners on the main thread.
     */
    @Override
    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    @Override
    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
