/*
 * Binder callback interface that receives a reward event as EventInfo.
 */
package app.activeview;

import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onRewardEvent(EventInfo rewardItem);
}
