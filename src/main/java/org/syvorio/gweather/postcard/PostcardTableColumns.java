/*
 * Column names and matching column types for the local postcard table. ALL_COLUMNS_V0 and
 * ELEMENTS_V0 are parallel arrays that pair each name with its type by index.
 */
package org.syvorio.gweather.postcard;

import com.jalrevel.common.java.utils.ColumnType;

public interface PostcardTableColumns {
	static final String TITLE = "PostcardLocalItem";

    /**
     * Five generic 64-bit slots, each stored with INTEGER type.
     */
    static final String COLUMN_INT64_0 = "Int64Val0";
    static final String COLUMN_INT64_1 = "Int64Val1";
    static final String COLUMN_INT64_2 = "Int64Val2";
    static final String COLUMN_INT64_3 = "Int64Val3";
    static final String COLUMN_INT64_4 = "Int64Val4";

    /**
     * Sixteen generic 32-bit slots, each stored with INTEGER type.
     */
    static final String COLUMN_INT32_0 = "Int32Val0";
    static final String COLUMN_INT32_1 = "Int32Val1";
    static final String COLUMN_INT32_2 = "Int32Val2";
    static final String COLUMN_INT32_3 = "Int32Val3";
    static final String COLUMN_INT32_4 = "Int32Val4";
    static final String COLUMN_INT32_5 = "Int32Val5";
    static final String COLUMN_INT32_6 = "Int32Val6";
    static final String COLUMN_INT32_7 = "Int32Val7";
    static final String COLUMN_INT32_8 = "Int32Val8";
    static final String COLUMN_INT32_9 = "Int32Val9";
    static final String COLUMN_INT32_10 = "Int32Val10";
    static final String COLUMN_INT32_11 = "Int32Val11";
    static final String COLUMN_INT32_12 = "Int32Val12";
    static final String COLUMN_INT32_13 = "Int32Val13";
    static final String COLUMN_INT32_14 = "Int32Val14";
    static final String COLUMN_INT32_15 = "Int32Val15";

    /**
     * The only generic slot stored as TEXT.
     */
    static final String COLUMN_EXTRA_VALUES = "ExtraValues";

    static final String COLUMN_KEY = "Key";
    static final String COLUMN_TIME = "Time";
    static final String COLUMN_SENDER = "Sender";
    static final String COLUMN_LOCATION_ID = "LocationId";

	/**
	 * Holds 27 names in order: "_id", the four named columns, five Int64 slots, sixteen Int32
	 * slots and ExtraValues. Reordering this array requires the same change in ELEMENTS_V0.
	 */
	static final String [] ALL_COLUMNS_V0 = new String[] {
			"_id",
			COLUMN_KEY,
			COLUMN_TIME,
			COLUMN_SENDER,
			COLUMN_LOCATION_ID,
			COLUMN_INT64_0,
			COLUMN_INT64_1,
			COLUMN_INT64_2,
			COLUMN_INT64_3,
			COLUMN_INT64_4,
			COLUMN_INT32_0,
			COLUMN_INT32_1,
			COLUMN_INT32_2,
			COLUMN_INT32_3,
			COLUMN_INT32_4,
			COLUMN_INT32_5,
			COLUMN_INT32_6,
			COLUMN_INT32_7,
			COLUMN_INT32_8,
			COLUMN_INT32_9,
			COLUMN_INT32_10,
			COLUMN_INT32_11,
			COLUMN_INT32_12,
			COLUMN_INT32_13,
			COLUMN_INT32_14,
			COLUMN_INT32_15,
			COLUMN_EXTRA_VALUES
	};

    /**
     * Holds 27 types matching ALL_COLUMNS_V0 by index: the primary key for "_id", TEXT for Key and
     * Sender, INTEGER for Time and LocationId, INTEGER for every numbered slot, and TEXT for
     * ExtraValues.
     */
    static final ColumnType []  ELEMENTS_V0 = new ColumnType[] {
        ColumnType.INTEGER_PRIMARY_KEY,
        ColumnType.TEXT,
        ColumnType.INTEGER,
        ColumnType.TEXT,
        ColumnType.INTEGER,

        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,

        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,
        ColumnType.INTEGER,

        ColumnType.TEXT};
}
