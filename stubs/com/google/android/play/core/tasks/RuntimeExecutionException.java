// Stand-in for Play Core's RuntimeExecutionException: thrown by Task.getResult when the task failed.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
