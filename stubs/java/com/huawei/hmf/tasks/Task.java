// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.hmf.tasks;

/** Huawei task. The stand-in's tasks never succeed: complete listeners see a failed task. */
public class Task<T> {
    public boolean isSuccessful() {
        return false;
    }

    public T getResult() {
        return null;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    /**
     * Never calls the listener, since the task never succeeds.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }
}
