/*
 * Carries one health card's details, as returned by getCardList and getCardInfo. It implements
 * Android's Parcelable, so it can be written to a Parcel and rebuilt through CREATOR. The
 * no-argument constructor builds an empty card.
 */
package com.quavetro.health.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonInfoBean implements Parcelable {

    /**
     * id : 2
     * medicalHistory : 腹泻感冒贫血
     * uid : 20182823
     * userAge : 26
     * userHeight : 175
     * userRelation : 1
     * userSex : 1
     * userWeight : 70
     */

    public int id;
    public String medicalHistory;
    public int uid;
    public int userAge;
    public String userHeight;
    public String userImg;
    public String userName;
    public int userRelation;
    public int userSex;
    public String userWeight;
    /**
     * isSelect is not written to the parcel, so a copy rebuilt from a Parcel has it false.
     */
    public boolean isSelect;

    public boolean isNull = false;
    /**
     * The reads must mirror writeToParcel in field order and type. A field added at a different
     * position in the two methods shifts every value read after it.
     */
    protected PersonInfoBean(Parcel in) {
        id = in.readInt();
        medicalHistory = in.readString();
        uid = in.readInt();
        userAge = in.readInt();
        userHeight = in.readString();
        userImg = in.readString();
        userName = in.readString();
        userRelation = in.readInt();
        userSex = in.readInt();
        userWeight = in.readString();
        isNull = in.readByte() != 0;
    }

    public static final Creator<PersonInfoBean> CREATOR = new Creator<PersonInfoBean>() {
        @Override
        public PersonInfoBean createFromParcel(Parcel in) {
            return new PersonInfoBean(in);
        }

        @Override
        public PersonInfoBean[] newArray(int size) {
            return new PersonInfoBean[size];
        }
    };

    public PersonInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(medicalHistory);
        dest.writeInt(uid);
        dest.writeInt(userAge);
        dest.writeString(userHeight);
        dest.writeString(userImg);
        dest.writeString(userName);
        dest.writeInt(userRelation);
        dest.writeInt(userSex);
        dest.writeString(userWeight);
        // Written as one byte, 1 for true and 0 for false; the constructor reads any nonzero byte
        // as true.
        dest.writeByte((byte) (isNull ? 1 : 0));
    }
}
