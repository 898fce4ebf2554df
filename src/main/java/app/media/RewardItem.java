/*
 * Binder-backed reward holding a type string and an amount. Transaction code 1 replies with the
 * type and code 2 with the amount, each after writing a no-exception marker. Other codes return
 * false, so the transaction is reported as unhandled.
 */
package app.media;

import android.os.Parcel;

import common.EqualityHelper;

public final class RewardItem extends TransactionBinder {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        int value = this.amount;
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(this.type);

                break;
            case 2:
                reply.writeNoException();
                reply.writeInt(value);

                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two rewards are equal when both type and amount match through EqualityHelper.areEqual.
        if (obj == null || !(obj instanceof RewardItem)) {
            return false;
        }

        RewardItem rewardItem = (RewardItem) obj;
        if (EqualityHelper.areEqual(this.type, rewardItem.type) &&
                EqualityHelper.areEqual(this.amount, rewardItem.amount)) {
            return true;
        }

        return false;
    }
}
