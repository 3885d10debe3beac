/*
 * Bank card list response in which data holds one DataBean per card. Each DataBean can be passed
 * between screens as a Parcelable, including its sel flag.
 */
package com.ys.txedriver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankCardLstBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String id;
        private String real_name;
        private String bank_name;
        private String bank_no;
        private String is_default;
        /**
         * sel comes from no response field here; setSel is its only writer in this class.
         */
        private boolean sel;

        public String getId() {
            return id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getIs_default() {
            return is_default;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor field by field;
            // a new field needs the same position in both.
            dest.writeString(this.id);
            dest.writeString(this.real_name);
            dest.writeString(this.bank_name);
            dest.writeString(this.bank_no);
            dest.writeString(this.is_default);
            // The boolean is stored as one byte, 1 or 0, and reads back true for any non-zero
            // byte.
            dest.writeByte(this.sel ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.real_name = in.readString();
            this.bank_name = in.readString();
            this.bank_no = in.readString();
            this.is_default = in.readString();
            this.sel = in.readByte() != 0;
        }

        /**
         * Each instance is rebuilt through the protected Parcel constructor; newArray only
         * allocates empty slots.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
