/*
 * Counts down shared completion reports from several purchase checks and calls the wrapped
 * callback once when the count reaches zero. The two one-element arrays are shared by every
 * instance that one caller creates, so all of them update the same counters.
 */
package org.syvorio.gweather.purchase;

class AllPurchasesCheckCallback implements PurchaseCallback {
    final IconPurchaseManager owner;
    final int[] successCount;
    final int[] failCount;
    final PurchaseCallback callback;

    AllPurchasesCheckCallback(IconPurchaseManager owner, int[] successCount, int[] failCount, PurchaseCallback callback) {
        this.owner = owner;
        this.successCount = successCount;
        this.failCount = failCount;
        this.callback = callback;
    }

    @Override
    public void onCompleted(boolean success) {
        // The array named successCount is used as the number of checks still pending. For example,
        // with 3 pending and one failure, the third report brings it to 0, failCount is 1, and the
        // callback receives false.
        successCount[0] = successCount[0] - 1;
        if (!success) {
            failCount[0] = failCount[0] + 1;
        }
        if (successCount[0] == 0) {
            callback.onCompleted(failCount[0] == 0);
        }
    }
}
