/*
 * Parcelable holder of count and price limits for two packet kinds, so it can travel in an Intent
 * or Bundle. The protected constructor and writeToParcel must handle the fields in exactly the
 * same order, five ints and then two doubles, since a Parcel stores values by position and not by
 * name.
 */
package com.quavetro.redpacket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketNumAmountResult implements Parcelable {
    public double luckyRedPacketMinUnitPrice;
    public double rewardRedPacketMinUnitPrice;
    public int luckyRedPacketMaxNum;
    public int luckyRedPacketMinNum;
    public int redPacketMaxPayAmount;
    public int rewardRedPacketMinNum;
    public int rewardRedPacketMaxNum;

    /**
     * Reads in the order writeToParcel writes, which differs from the declaration order. For
     * example, luckyRedPacketMaxNum is read first even though the doubles are declared first.
     * Changing one list without the other shifts every later value. This is the only constructor,
     * and it is protected, so code outside the package obtains instances through CREATOR.
     */
    protected RedPacketNumAmountResult(Parcel in) {
        luckyRedPacketMaxNum = in.readInt();
        luckyRedPacketMinNum = in.readInt();
        redPacketMaxPayAmount = in.readInt();
        rewardRedPacketMaxNum = in.readInt();
        rewardRedPacketMinNum = in.readInt();
        luckyRedPacketMinUnitPrice = in.readDouble();
        rewardRedPacketMinUnitPrice = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supports typed arrays of this class.
     */
    public static final Creator<RedPacketNumAmountResult> CREATOR = new Creator<RedPacketNumAmountResult>() {
        @Override
        public RedPacketNumAmountResult createFromParcel(Parcel in) {
            return new RedPacketNumAmountResult(in);
        }

        @Override
        public RedPacketNumAmountResult[] newArray(int size) {
            return new RedPacketNumAmountResult[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five ints and then two doubles; keep this list in step with the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(luckyRedPacketMaxNum);
        dest.writeInt(luckyRedPacketMinNum);
        dest.writeInt(redPacketMaxPayAmount);
        dest.writeInt(rewardRedPacketMaxNum);
        dest.writeInt(rewardRedPacketMinNum);
        dest.writeDouble(luckyRedPacketMinUnitPrice);
        dest.writeDouble(rewardRedPacketMinUnitPrice);
    }
}
