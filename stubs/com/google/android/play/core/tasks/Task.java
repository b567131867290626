// Stand-in for Play Core's Task: the outcome of a Play call. Every stand-in task is already finished when handed out.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    protected Task() {
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * @throws IllegalStateException if the task has not finished
     * @throws RuntimeExecutionException if the task failed
     */
    public abstract ResultT getResult();

    public abstract Exception getException();

    /** Called at once on the caller's thread if the task has finished. */
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
