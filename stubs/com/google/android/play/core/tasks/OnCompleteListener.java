// Stand-in for com.google.android.play.core.tasks.OnCompleteListener of Play Core, which is not
// served here.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
