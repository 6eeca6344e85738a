/*
 * Builds three static lookup tables that map a two-letter key to the latitudes, longitudes and id
 * strings of that key's locations. The private arrays hold the data. The static block runs once,
 * when the class is initialized and after every array field above it, and stores each group's
 * three arrays in the three public maps under the same key. A caller looks up one key in all three
 * maps and reads the same index from each result to get one location's latitude, longitude and id.
 * The class has no methods, so all use goes through the public maps.
 */
package org.syvorio.gweather;

import java.util.HashMap;

/**
 * Location tables for African countries, keyed by two-letter country code.
 * For each country the latitude, longitude and location id arrays are parallel.
 */
@SuppressWarnings("unused")
public class MSDataArrayAfrica {
    /**
     * Maps a two-letter key to that key's latitude array. The map holds the array object itself,
     * so get returns the very array declared below, not a copy. A key absent from the static block
     * gives null, as HashMap.get does for any missing key. Keys match case-sensitively, so "za"
     * finds nothing while "ZA" does.
     */
    public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    /**
     * Filled by the same static block lines as LAT_MAP, under identical keys, so for any key
     * present here the longitude at index i belongs with the latitude at index i from LAT_MAP. A
     * key found in LAT_MAP but not here would mean one put in a block line was dropped.
     */
    public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    /**
     * Third parallel map, holding ids as strings, so letters or leading digits in an id are kept
     * exactly as written. Example for key ZA, index 0: LAT_MAP gives -28.55f, LON_MAP gives 25.23f
     * and this map gives "SFXX0009".
     */
    public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    
    /**
     * These private arrays are initialized in textual order before the static block at the end of
     * the class, which is why the block can read them. Java rejects a static block that reads a
     * field by simple name before its declaration, so the block cannot move above these fields.
     * Index order is the only link between a row's latitude, longitude and id. Inserting or
     * removing an entry in one of the three arrays without doing the same at the same position in
     * the other two shifts every later row onto the wrong id.
     */
    private static final float[] MS_LAT_ZA = {-28.55f,-30.30f,-29.12f,-26.81f,-29.73f,-29.11f,-27.97f,-28.23f,-33.29f,-30.69f,-31.36f,-32.98f,-32.32f,-31.47f,-32.84f,-31.20f,-32.77f,-31.58f,-32.88f,-31.32f,-33.60f,-33.76f,-33.93f,-33.86f,-31.62f,-32.88f,-31.65f,-31.90f,-33.30f,-31.60f,-31.39f,-30.71f,-25.86f,-25.46f,-26.94f,-26.43f,-29.57f,-30.58f,-29.96f,-29.81f,-28.31f,-29.61f,-29.00f,-28.75f,-31.05f,-30.19f,-30.72f,-30.55f,-30.31f,-29.34f,-28.78f,-29.85f,-28.55f,-27.75f,-29.64f,-31.47f,-28.57f,-28.72f,-26.74f,-29.03f,-28.35f,-28.45f,-29.66f,-28.60f,-28.53f,-30.96f,-29.24f,-28.77f,-23.90f,-23.05f,-25.65f,-25.83f,-26.12f,-26.65f,-26.00f,-25.73f,-26.08f,-26.18f,-26.10f,-26.20f,-26.21f,-25.83f,-26.27f,-26.16f,-33.64f,-33.72f,-34.03f,-33.90f,-33.92f,-33.90f,-33.00f,-33.45f,-33.96f,-34.18f,-34.10f};
    /**
     * Values are signed and written with two decimals but stored as float, so each literal becomes
     * the nearest float. For most values, such as 25.23f, that float is not exactly the decimal
     * shown, so an exact equality test against a double 25.23 computed elsewhere returns false.
     */
    private static final float[] MS_LON_ZA = {25.23f,27.09f,24.77f,27.84f,25.93f,26.22f,26.73f,28.30f,27.46f,26.71f,27.05f,27.86f,28.18f,27.34f,27.44f,28.23f,26.63f,28.79f,27.58f,27.85f,26.88f,25.39f,25.56f,25.48f,29.53f,27.40f,27.15f,26.88f,26.52f,28.95f,26.36f,27.22f,29.21f,30.98f,29.24f,29.46f,31.11f,29.88f,30.88f,30.85f,31.41f,30.38f,29.87f,31.90f,30.21f,30.76f,30.46f,29.42f,28.76f,31.29f,32.03f,31.02f,29.78f,29.93f,17.08f,19.77f,21.19f,24.75f,20.02f,24.58f,24.23f,21.24f,17.88f,16.48f,24.51f,22.13f,16.88f,20.61f,29.45f,29.90f,27.24f,25.59f,28.05f,27.96f,28.21f,28.21f,27.77f,28.32f,28.23f,28.04f,28.16f,28.21f,27.84f,27.87f,19.44f,18.95f,23.06f,18.60f,18.42f,18.63f,17.93f,18.72f,22.45f,22.13f,18.81f};
    /**
     * Ids come in two shapes: four letters then four digits, such as "SFXX0009", or digits only,
     * such as "37487". Nothing in this class derives one form from the other or from the key, so
     * an id is tied to its coordinates only by position.
     */
    private static final String[] MS_ID_ZA = {"SFXX0009","37487","SFXX0021","29932","SFXX0013","SFXX0008","SFXX0059","3776","SFXX0018","1226","9325","SFXX0012","5380","14906","4028","34348","11162","34430","SFXX0007","10151","SFXX0040","SFXX0054","SFXX0041","5542","26455","SFXX0029","22162","27088","12468","8749518","21685","17836","SFXX0060","8734686","31735","3765","SFXX0053","13468","10203472","SFXX0039","8705835","SFXX0070","10472","8773082","26412","12834","26456","17070","20582","SFXX0050","8724269","SFXX0011","17838","8734561","SFXX0016","SFXX0064","SFXX0032","SFXX0028","8723791","SFXX0045","SFXX0055","SFXX0056","SFXX0063","SFXX0001","SFXX0003","6015","SFXX0042","SFXX0024","SFXX0038","19276","SFXX0046","21576","SFXX0020","SFXX0057","SFXX0052","SFXX0044","SFXX0031","SFXX0006","SFXX0027","SFXX0023","SFXX0015","SFXX0033","SFXX0049","28134","36828","SFXX0036","8753564","SFXX0037","SFXX0010","SFXX0005","SFXX0047","SFXX0034","8769347","22111","SFXX0051"};

    /**
     * LY rows lie on the other side of zero from ZA: every latitude here is positive, while every
     * ZA latitude is negative. Row 0 traces to 26.58f, 12.76f and "6837366".
     */
    private static final float[] MS_LAT_LY = {26.58f,32.87f,24.96f,29.12f,30.13f,32.65f,27.03f,32.11f,29.30f,31.34f,25.91f,32.07f,32.06f};
    private static final float[] MS_LON_LY = {12.76f,13.18f,10.16f,15.94f,9.50f,14.27f,14.43f,20.06f,19.45f,14.47f,13.91f,23.96f,12.52f};
    private static final String[] MS_ID_LY = {"6837366","LYXX0009","LYXX0004","LYXX0012","LYXX0003","953","6825609","2817","20230","LYXX0005","LYXX0006","34055","37023"};
    
    /**
     * LS holds three rows. Row 1 is -29.31f, 27.48f with id "LTXX0001", the only letter-form id in
     * this group.
     */
    private static final float[] MS_LAT_LS = {-30.32f,-29.31f,-30.15f};
    private static final float[] MS_LON_LS = {28.01f,27.48f,27.47f};
    private static final String[] MS_ID_LS = {"27160","LTXX0001","21638"};
    
    /**
     * LR latitudes are all positive and its longitudes all negative. Row 0 is 5.27f, -8.37f,
     * "7867507".
     */
    private static final float[] MS_LAT_LR = {5.27f,4.38f,6.99f,5.88f,5.01f,4.67f,6.92f,6.30f,5.46f,6.49f,6.75f,5.70f};
    private static final float[] MS_LON_LR = {-8.37f,-7.71f,-9.47f,-10.04f,-9.03f,-8.42f,-10.34f,-10.79f,-9.57f,-8.86f,-11.36f,-8.09f};
    private static final String[] MS_ID_LR = {"7867507","13512","7868174","5100","12773","7865186","7869353","LIXX0002","27876","7864768","27933","9464"};

    /**
     * DZ longitudes change sign within the group: row 7 reads 35.69f, -0.63f, "AGXX0006", while
     * row 0 reads 35.80f, 7.39f, "9542438". Code that assumes one sign per key would misplace rows
     * like row 7.
     */
    private static final float[] MS_LAT_DZ = {35.80f,36.86f,36.75f,36.18f,36.90f,24.09f,27.19f,35.69f,35.40f,34.88f,36.46f,35.54f,30.58f,34.85f,36.35f,36.28f,34.84f,36.75f,34.27f,36.60f,36.79f,35.70f,35.88f,35.93f,35.73f};
    private static final float[] MS_LON_DZ = {7.39f,6.90f,3.04f,5.41f,7.75f,3.74f,2.47f,-0.63f,8.12f,-1.31f,7.42f,6.16f,2.87f,5.73f,6.60f,3.98f,0.14f,5.06f,3.58f,2.19f,5.76f,4.54f,3.77f,0.08f,0.55f};
    private static final String[] MS_ID_DZ = {"9542438","AGXX0011","AGXX0001","AGXX0016","AGXX0012","AGXX0008","14848","AGXX0006","AGXX0018","33375","13053","AGXX0017","AGXX0031","AGXX0022","AGXX0013","4601","9516623","AGXX0003","9946","9535571","15570","19589","30804","AGXX0005","9517725"};

    /**
     * MG latitudes are all negative. Row 0 pairs -18.91f with 47.53f and id "MAXX0002".
     */
    private static final float[] MS_LAT_MG = {-18.91f,-23.35f,-13.77f,-19.86f,-17.83f,-22.35f,-25.18f,-23.27f,-13.37f,-22.14f,-14.26f,-21.23f,-16.52f,-15.84f,-18.14f,-17.81f,-20.28f};
    private static final float[] MS_LON_MG = {47.53f,43.66f,49.52f,47.03f,48.41f,46.82f,46.08f,46.09f,50.00f,48.01f,50.16f,48.34f,46.51f,48.82f,49.40f,44.91f,44.31f};
    private static final String[] MS_ID_MG = {"MAXX0002","33583","1733","1732","1425","10876","9801017","3782","14750","20023","9778866","20026","19800","20063","MAXX0006","9780530","22048"};

    /**
     * ML row 0 has longitude 0.50f while row 1 has -10.57f, so longitudes on both sides of zero
     * sit in one group. Row 0 reads 15.65f, 0.50f, "1692" across the three arrays.
     */
    private static final float[] MS_LAT_ML = {15.65f,15.11f,20.25f,16.27f,14.45f,13.04f,15.00f,12.38f,16.77f,15.16f,16.41f,15.93f,14.45f,11.26f,16.57f,14.06f,12.65f,13.29f,11.41f,12.95f,13.90f,14.47f,11.31f,14.48f,13.44f};
    private static final float[] MS_LON_ML = {0.50f,-10.57f,0.98f,-0.05f,-4.91f,-9.48f,-2.95f,-5.46f,-3.00f,-7.29f,-3.66f,-3.99f,-11.43f,-8.43f,-3.79f,-3.07f,-8.00f,-4.89f,-7.48f,-5.75f,-4.55f,-7.46f,-5.66f,-4.18f,-6.26f};
    private static final String[] MS_ID_ML = {"1692","8923170","MLXX0007","MLXX0003","8924619","16910","9361","17275","33390","22710","12430","23281","MLXX0004","8930115","2769","17202","MLXX0001","29485","4600","4066","8933283","8927948","30852","MLXX0005","MLXX0006"};

    /**
     * ZM row 0 carries id "ZAXX0001". The letters in an id need not match the map key it is stored
     * under, and can even spell another key, so the key decides which group a row belongs to, not
     * the id text. Row 0's coordinates are -12.54f, 27.85f.
     */
    private static final float[] MS_LAT_ZM = {-12.54f,-15.86f,-10.15f,-15.27f,-14.81f,-16.28f,-10.20f,-17.85f,-9.11f,-13.12f,-13.63f,-15.40f,-16.81f,-12.96f,-8.47f};
    private static final float[] MS_LON_ZM = {27.85f,27.76f,32.63f,23.13f,24.79f,27.48f,31.18f,25.85f,30.66f,28.38f,32.64f,28.28f,26.97f,28.63f,28.90f};
    private static final String[] MS_ID_ZM = {"ZAXX0001","20693","7716586","21741","7712842","7704705","16237","ZAXX0003","ZAXX0002","19352","7018","ZAXX0004","7717820","ZAXX0005","26959"};

    /**
     * ZW rows pair by index like all the others. Row 3 is -20.17f, 28.58f, "ZIXX0001".
     */
    private static final float[] MS_LAT_ZW = {-18.33f,-17.93f,-19.45f,-20.17f,-16.77f,-20.26f,-18.13f,-18.97f,-17.82f,-18.53f};
    private static final float[] MS_LON_ZW = {29.91f,25.83f,29.81f,28.58f,31.57f,30.91f,30.14f,32.65f,31.05f,32.12f};
    private static final String[] MS_ID_ZW = {"15862","ZIXX0007","13170","ZIXX0001","ZIXX0006","ZIXX0010","ZIXX0002","22443","ZIXX0004","ZIXX0009"};

    /**
     * MA row 0's id "749" shows that ids vary in length. Digit-only ids here run from three
     * characters up to seven, as in "9962508" at row 4 (32.93f, -5.66f), so no fixed id width can
     * be assumed.
     */
    private static final float[] MS_LAT_MA = {30.40f,34.68f,33.60f,34.03f,32.93f,30.33f,35.24f,32.31f,31.63f,33.50f,33.23f,33.90f,34.22f,30.46f,34.01f,35.76f,35.18f,29.70f,35.57f,30.91f,32.33f};
    private static final float[] MS_LON_MA = {-9.60f,-1.91f,-7.63f,-5.00f,-5.66f,-5.83f,-3.93f,-9.23f,-8.00f,-4.50f,-8.51f,-5.55f,-4.00f,-8.88f,-6.83f,-5.80f,-6.15f,-9.73f,-5.36f,-6.89f,-6.36f};
    private static final String[] MS_ID_MA = {"749","MOXX0014","MOXX0001","MOXX0003","9962508","42286","MOXX0013","MOXX0016","MOXX0004","MOXX0019","MOXX0002","MOXX0005","MOXX0009","9947754","MOXX0007","MOXX0008","MOXX0012","33493","MOXX0010","MOXX0023","MOXX0018"};
 
    /**
     * DJ has a single row, 11.58f, 43.14f, "DJXX0001". For a one-row group index 0 is the only
     * valid index, and reading index 1 throws ArrayIndexOutOfBoundsException.
     */
    private static final float[] MS_LAT_DJ = {11.58f};
    private static final float[] MS_LON_DJ = {43.14f};
    private static final String[] MS_ID_DJ = {"DJXX0001"};

    /**
     * MW row 0 is -13.03f, 33.48f, "10403344". Ids in this group reach eight digits, one more than
     * MA's longest.
     */
    private static final float[] MS_LAT_MW = {-13.03f,-14.47f,-9.93f,-11.90f,-15.38f,-11.46f,-9.70f,-13.98f,-14.37f,-12.92f,-15.78f};
    private static final float[] MS_LON_MW = {33.48f,35.26f,33.93f,33.60f,35.33f,34.02f,33.27f,33.78f,34.33f,34.29f,35.00f};
    private static final String[] MS_ID_MW = {"10403344","20081","16221","22485","37639","22488","8519727","MIXX0002","8519318","23475","4163"};

    /**
     * MZ row 9 is -25.96f, 32.58f, "MZXX0003".
     */
    private static final float[] MS_LAT_MZ = {-18.66f,-15.03f,-24.47f,-24.06f,-23.87f,-19.83f,-24.71f,-12.97f,-15.46f,-25.96f,-17.87f,-14.35f,-11.66f,-14.85f,-15.56f,-22.83f,-19.11f,-16.16f,-13.31f,-14.56f,-15.01f,-11.07f};
    private static final float[] MS_LON_MZ = {35.52f,40.73f,35.03f,34.72f,35.38f,34.85f,34.74f,40.51f,36.98f,32.58f,36.88f,35.64f,39.56f,31.70f,40.41f,33.51f,33.45f,33.60f,35.23f,40.68f,40.66f,39.67f};
    private static final String[] MS_ID_MZ = {"10419359","22618","14933","9669488","14931","MZXX0001","9668597","25570","9687872","MZXX0003","MZXX0007","20058","9676568","7000","MZXX0005","9689771","9689605","33124","18619","22506","MZXX0002","9673429"};

    /**
     * MR longitudes are all negative. Row 0 is 20.02f, -15.40f, with the three-character id "891".
     */
    private static final float[] MS_LAT_MR = {20.02f,20.51f,22.67f,16.15f,15.15f,18.08f,16.51f,20.93f};
    private static final float[] MS_LON_MR = {-15.40f,-13.04f,-12.70f,-13.49f,-12.18f,-15.97f,-15.80f,-17.03f};
    private static final String[] MS_ID_MR = {"891","MRXX0005","10787","15866","30255","MRXX0004","7726665","MRXX0003"};

    /**
     * UG latitudes cross zero inside the group, from 0.69f at row 0 to -0.33f at row 5, so no
     * single sign holds for a key. Row 0's id is "8264705".
     */
    private static final float[] MS_LAT_UG = {0.69f,3.03f,0.05f,0.66f,2.55f,-0.33f,0.18f,1.68f,-1.25f,0.56f,0.31f,-0.79f,2.77f,-0.60f,0.43f,1.08f,1.71f};
    private static final float[] MS_LON_UG = {34.18f,30.91f,32.46f,30.27f,30.94f,31.73f,30.08f,31.70f,29.99f,31.39f,32.58f,29.92f,32.28f,30.64f,33.20f,34.17f,33.61f};
    private static final String[] MS_ID_UG = {"8264705","2037","UGXX0001","11223","8265762","8268022","16243","20529","15837","22264","UGXX0002","10122061","13108","20719","15609","20714","31354"};

    /**
     * NG row 0 is 5.11f, 7.36f, "NIXX0001". NE further down has ids starting with the letters NG,
     * another case where id letters and map key differ.
     */
    private static final float[] MS_LAT_NG = {5.11f,9.06f,5.89f,7.16f,11.08f,12.73f,9.92f,7.39f,13.06f,8.49f,10.61f,4.81f,9.07f,6.45f,6.33f,8.13f,4.78f,6.16f,11.70f,12.99f,11.83f,10.51f,7.73f,12.00f,9.60f,4.95f,10.26f,12.16f,6.45f};
    private static final float[] MS_LON_NG = {7.36f,7.48f,5.67f,3.34f,7.71f,4.94f,8.89f,3.91f,5.23f,4.54f,12.19f,7.04f,6.00f,7.51f,5.62f,4.25f,7.00f,6.78f,11.06f,7.60f,13.15f,7.43f,8.53f,8.51f,6.55f,8.32f,13.26f,6.67f,3.39f};
    private static final String[] MS_ID_NG = {"NIXX0001","NIXX0022","29843","NIXX0002","NIXX0019","1923","15724","NIXX0008","NIXX0018","14819","4056","35802","3855","NIXX0006","3581","24210","NIXX0017","NIXX0015","26561","16305","NIXX0013","15864","19888","NIXX0010","21406","NIXX0004","22265","13140","NIXX0012"};

    /**
     * ET row 2 is 9.02f, 38.74f, "ETXX0001".
     */
    private static final float[] MS_LAT_ET = {14.11f,10.33f,9.02f,11.85f,14.16f,6.03f,8.55f,8.53f,7.14f,7.00f,9.30f,12.60f,9.79f,9.35f,8.11f,7.67f,9.34f,7.55f,9.58f,13.49f,11.13f,9.80f};
    private static final float[] MS_LON_ET = {38.73f,37.72f,38.74f,38.00f,38.90f,37.54f,34.86f,39.27f,40.71f,39.97f,42.13f,37.46f,38.73f,42.80f,38.37f,36.83f,34.52f,37.85f,41.87f,39.47f,39.63f,35.10f};
    private static final String[] MS_ID_ET = {"9396342","8764","ETXX0001","8765","728","9395584","8872","9382052","12118","12257","13473","12333","9389669","15573","9393210","ETXX0002","9394428","9386492","9112","20893","8958","9382908"};

    /**
     * ER has two rows, 15.33f, 38.92f, "ERXX0001" and 15.78f, 38.45f, "ERXX0002", so its valid
     * indexes are 0 and 1.
     */
    private static final float[] MS_LAT_ER = {15.33f,15.78f};
    private static final float[] MS_LON_ER = {38.92f,38.45f};
    private static final String[] MS_ID_ER = {"ERXX0001","ERXX0002"};

    /**
     * EG row 22, the last, is 31.21f, 29.94f, "EGXX0001", so an id ending 0001 need not sit at
     * index 0.
     */
    private static final float[] MS_LAT_EG = {26.55f,27.18f,24.08f,28.09f,30.07f,30.58f,31.04f,31.04f,29.98f,30.58f,27.25f,25.62f,25.70f,31.35f,29.20f,31.30f,31.55f,30.78f,29.30f,26.22f,30.06f,29.07f,31.21f};
    private static final float[] MS_LON_EG = {31.69f,31.18f,32.89f,30.75f,31.20f,32.26f,30.47f,31.37f,32.52f,31.50f,33.81f,32.54f,32.63f,27.23f,25.51f,30.80f,31.08f,31.00f,30.84f,31.87f,31.24f,31.09f,29.94f};
    private static final String[] MS_ID_EG = {"30004","EGXX0030","EGXX0003","976","EGXX0006","EGXX0009","8555","969","EGXX0022","2436","EGXX0008","EGXX0002","EGXX0011","EGXX0012","EGXX0031","9703136","EGXX0027","32740","923","EGXX0032","EGXX0004","2840","EGXX0001"};

    /**
     * TZ rows 22 and 23 share latitude -6.82f but differ in longitude, 37.66f against 39.26f, with
     * ids "22041" and "TZXX0001". A lookup by latitude alone would match both, so a row is fixed
     * by its index, not by one coordinate.
     */
    private static final float[] MS_LAT_TZ = {-3.36f,-11.04f,-7.77f,-6.17f,-5.05f,-10.11f,-10.95f,-4.88f,-1.32f,-5.15f,-10.72f,-6.16f,-4.11f,-3.66f,-1.50f,-4.81f,-10.27f,-7.96f,-2.51f,-10.68f,-3.33f,-5.01f,-6.82f,-6.82f,-10.00f,-5.06f,-8.90f,-5.24f};
    private static final float[] MS_LON_TZ = {36.67f,37.32f,35.69f,35.74f,39.72f,39.38f,39.27f,29.63f,31.80f,38.45f,38.80f,39.20f,34.63f,33.42f,33.79f,34.74f,40.18f,31.61f,32.90f,35.65f,37.34f,32.82f,37.66f,39.26f,39.70f,39.09f,33.45f,39.76f};
    private static final String[] MS_ID_TZ = {"2042","34134","15035","TZXX0002","7425293","7428340","23169","TZXX0003","5200","7433943","20508","TZXX0006","21569","30690","22429","7426373","TZXX0004","32141","TZXX0007","31319","22096","32459","22041","TZXX0001","18771","TZXX0005","7431495","6448"};

    /**
     * NA rows 0 and 4 share longitude 17.08f, with latitudes -22.55f and -23.31f and ids
     * "WAXX0004" and "27535".
     */
    private static final float[] MS_LAT_NA = {-22.55f,-22.67f,-22.94f,-17.78f,-23.31f,-26.57f,-17.93f};
    private static final float[] MS_LON_NA = {17.08f,14.52f,14.50f,15.69f,17.08f,18.13f,19.76f};
    private static final String[] MS_ID_NA = {"WAXX0004","WAXX0002","WAXX0003","7414586","27535","WAXX0006","7413913"};

    /**
     * YT holds a single row: -12.78f, 45.22f, "7912105".
     */
    private static final float[] MS_LAT_YT = {-12.78f};
    private static final float[] MS_LON_YT = {45.22f};
    private static final String[] MS_ID_YT = {"7912105"};

    /**
     * AO row 0 is -8.78f, 13.36f, "AOXX0003" and row 3 is -8.83f, 13.23f, "AOXX0008". Rows in one
     * group can differ by only a few hundredths in each coordinate.
     */
    private static final float[] MS_LAT_AO = {-8.78f,-9.54f,-7.17f,-8.83f,-8.58f,-11.79f,-5.55f,-12.38f,-12.36f,-9.66f,-15.18f,-6.26f,-12.76f};
    private static final float[] MS_LON_AO = {13.36f,16.34f,15.40f,13.23f,13.66f,19.90f,12.18f,16.93f,13.53f,20.39f,12.15f,14.25f,15.73f};
    private static final String[] MS_ID_AO = {"AOXX0003","19910","34357","AOXX0008","AOXX0005","19420","AOXX0002","17430","19015","29970","21596","19588","14413"};

    /**
     * NE's letter ids begin with NG, which is also a key above. Row 0 is 16.96f, 7.98f,
     * "NGXX0001". Searching ID_MAP.get("NG") for "NGXX0001" finds nothing, since that id is stored
     * only under NE.
     */
    private static final float[] MS_LAT_NE = {16.96f,13.51f,13.80f,14.90f,18.68f,14.96f,13.21f,14.64f,13.75f,14.07f,14.01f,13.48f,13.69f,14.25f,13.04f};
    private static final float[] MS_LON_NE = {7.98f,2.11f,8.98f,5.26f,12.91f,8.88f,12.03f,2.14f,7.98f,5.95f,0.75f,7.10f,3.90f,13.11f,3.20f};
    private static final String[] MS_ID_NE = {"NGXX0001","NGXX0003","NGXX0007","NGXX0005","NGXX0010","8913710","NGXX0009","NGXX0004","33118","19675","33070","NGXX0006","8920117","23275","9351"};

    /**
     * BW latitudes are all negative. Row 1 is -24.65f, 25.90f, "BCXX0001".
     */
    private static final float[] MS_LAT_BW = {-24.97f,-24.65f,-21.17f,-19.99f,-22.38f,-23.10f,-24.62f,-24.41f};
    private static final float[] MS_LON_BW = {25.34f,25.90f,27.50f,23.41f,26.71f,26.82f,25.93f,25.51f};
    private static final String[] MS_ID_BW = {"42036","BCXX0001","BCXX0004","BCXX0011","30360","BCXX0010","BCXX0015","21662"};

    /**
     * TG has five rows. Row 3 is 6.13f, 1.21f, "TOXX0001".
     */
    private static final float[] MS_LAT_TG = {7.52f,9.54f,8.98f,6.13f,10.86f};
    private static final float[] MS_LON_TG = {1.12f,1.19f,1.14f,1.21f,0.20f};
    private static final String[] MS_ID_TG = {"8504653","17972","41892","TOXX0001","8611"};

    /**
     * TD row 22 is 12.10f, 15.04f, "CDXX0003", another id whose letters match a different key, CD.
     */
    private static final float[] MS_LAT_TD = {13.81f,17.19f,13.21f,11.45f,10.46f,13.83f,8.99f,11.04f,10.54f,10.28f,13.29f,8.25f,11.40f,8.91f,8.56f,9.31f,12.18f,9.15f,12.88f,9.26f,13.69f,9.35f,12.10f,14.52f};
    private static final float[] MS_LON_TD = {14.53f,21.58f,18.33f,19.28f,16.73f,20.83f,16.31f,20.28f,15.85f,15.37f,19.69f,16.66f,16.17f,17.55f,16.08f,15.78f,18.68f,18.38f,17.59f,17.63f,14.10f,14.90f,15.04f,20.92f};
    private static final String[] MS_ID_TD = {"10271561","10612","2221","584","4637","548","3598","1391","4345","4428","24826","20191","8899629","17271","22143","16404","8898873","29895","37120","9182","17887","8897035","CDXX0003","8908813"};

    /**
     * GA latitudes change sign within the group: row 0 is -1.63f, 13.58f, "GBXX0001" and row 1 is
     * 1.59f, 11.57f, "24909".
     */
    private static final float[] MS_LAT_GA = {-1.63f,1.59f,-1.14f,-1.86f,-2.93f,2.07f,1.01f,-1.21f,-0.82f,-0.09f,-0.70f,-0.72f,0.39f,0.56f};
    private static final float[] MS_LON_GA = {13.58f,11.57f,12.46f,11.05f,11.00f,11.48f,13.95f,10.58f,12.74f,11.94f,10.24f,8.78f,9.45f,12.85f};
    private static final String[] MS_ID_GA = {"GBXX0001","24909","17267","22133","8669929","GBXX0006","20892","8674272","GBXX0003","8675191","GBXX0008","GBXX0005","GBXX0004","19883"};

    /**
     * TN row 0 is 36.87f, 10.32f, "TSXX0005".
     */
    private static final float[] MS_LAT_TN = {36.87f,34.74f,36.95f,36.88f,36.81f,36.17f,33.46f,35.67f,34.42f,37.27f,33.89f,33.80f,35.83f};
    private static final float[] MS_LON_TN = {10.32f,10.76f,8.75f,10.99f,10.16f,8.71f,9.02f,10.09f,8.78f,9.87f,10.10f,10.84f,10.63f};
    private static final String[] MS_ID_TN = {"TSXX0005","TSXX0008","TSXX0011","TSXX0012","TSXX0010","9991","9275169","TSXX0013","TSXX0016","TSXX0001","TSXX0003","9152","TSXX0009"};

    /**
     * BF longitudes are negative except in row 4, 12.47f, 1.52f, "16128", and row 7, 12.07f,
     * 1.79f, "8282605".
     */
    private static final float[] MS_LAT_BF = {13.08f,10.28f,10.32f,12.73f,12.47f,10.63f,12.25f,12.07f,11.75f,12.36f,11.78f,13.56f,13.06f};
    private static final float[] MS_LON_BF = {-1.08f,-4.91f,-3.17f,-3.86f,1.52f,-4.75f,-2.36f,1.79f,-2.93f,-1.53f,-0.36f,-2.41f,-3.06f};
    private static final String[] MS_ID_BF = {"16339","8278596","8281850","8278388","16128","2809","17265","8282605","4520","UVXX0001","33021","24798","33775"};

    /**
     * ST has two rows: 0.33f, 6.73f, "8687231" and 1.63f, 7.41f, "TPXX0001".
     */
    private static final float[] MS_LAT_ST = {0.33f,1.63f};
    private static final float[] MS_LON_ST = {6.73f,7.41f};
    private static final String[] MS_ID_ST = {"8687231","TPXX0001"};

    /**
     * BI has five rows. Row 0 is -3.37f, 29.35f, "BYXX0001", and the other four ids are digit-only
     * and begin with 8103.
     */
    private static final float[] MS_LAT_BI = {-3.37f,-3.87f,-3.90f,-2.85f,-3.44f};
    private static final float[] MS_LON_BI = {29.35f,30.06f,29.51f,29.92f,30.25f};
    private static final String[] MS_ID_BI = {"BYXX0001","8103783","8103908","8103813","8103779"};

    /**
     * SZ holds one row, -26.31f, 31.13f, "WZXX0001".
     */
    private static final float[] MS_LAT_SZ = {-26.31f};
    private static final float[] MS_LON_SZ = {31.13f};
    private static final String[] MS_ID_SZ = {"WZXX0001"};

    /**
     * BJ rows 2 and 7 share latitude 6.36f but differ in longitude, 2.08f against 2.42f, with ids
     * "24818" and "BNXX0001".
     */
    private static final float[] MS_LAT_BJ = {7.18f,10.92f,6.36f,10.31f,11.12f,11.72f,9.35f,6.36f,7.16f,7.93f,6.49f,8.02f,6.63f,9.69f,6.79f};
    private static final float[] MS_LON_BJ = {1.98f,3.69f,2.08f,1.38f,2.93f,3.22f,2.61f,2.42f,2.06f,1.96f,2.60f,2.49f,1.71f,1.66f,1.66f};
    private static final String[] MS_ID_BJ = {"582","30207","24818","22784","16078","8666132","25215","BNXX0001","8667243","29981","BNXX0002","BNXX0003","8665089","8666754","22845"};

    /**
     * KE latitudes straddle zero: row 0 is -0.41f, 36.95f, "23990" and row 1 is 0.51f, 35.26f,
     * "10078".
     */
    private static final float[] MS_LAT_KE = {-0.41f,0.51f,-3.39f,-0.53f,-2.27f,0.28f,-1.51f,-0.45f,-3.21f,2.33f,-0.09f,0.05f,1.01f,-4.05f,-0.36f,-2.27f,-1.04f,3.11f,-1.28f,1.74f,-0.28f};
    private static final float[] MS_LON_KE = {36.95f,35.26f,38.55f,37.45f,37.82f,34.75f,37.26f,39.65f,40.10f,37.98f,34.74f,37.65f,35.00f,39.66f,35.28f,40.90f,37.09f,35.60f,36.81f,40.06f,36.06f};
    private static final String[] MS_ID_KE = {"23990","10078","KEXX0018","10209","KEXX0017","KEXX0002","19628","KEXX0016","KEXX0007","KEXX0013","KEXX0005","KEXX0015","KEXX0014","KEXX0008","KEXX0003","17999","KEXX0011","KEXX0012","KEXX0009","KEXX0019","KEXX0010"};

    /**
     * SD latitudes are all positive. Row 0 is 4.86f, 31.60f, "9992025".
     */
    private static final float[] MS_LAT_SD = {4.86f,15.30f,16.44f,13.18f,4.41f,15.64f,8.61f,14.03f,12.05f,15.45f,15.55f,9.84f,6.22f,12.89f,9.52f,16.68f,6.80f,7.10f,13.45f,14.39f,8.77f};
    private static final float[] MS_LON_SD = {31.60f,32.86f,33.45f,30.21f,32.56f,32.47f,33.05f,35.38f,24.89f,36.40f,32.53f,32.02f,31.56f,23.47f,31.65f,33.43f,29.68f,30.76f,22.45f,33.52f,27.39f};
    private static final String[] MS_ID_SD = {"9992025","1001","9533130","SUXX0001","9984400","24413","22758","980","SUXX0007","16268","SUXX0002","17042","4475","9982185","SUXX0008","9985978","28377","30472","944","SUXX0005","9982246"};

    /**
     * CV has three rows, all with negative longitudes. Row 0 is 16.72f, -22.92f, "CVXX0001".
     */
    private static final float[] MS_LAT_CV = {16.72f,16.89f,14.93f};
    private static final float[] MS_LON_CV = {-22.92f,-24.98f,-23.51f};
    private static final String[] MS_ID_CV = {"CVXX0001","8686661","CVXX0002"};

    /**
     * KM holds one row, -11.70f, 43.25f, "22050".
     */
    private static final float[] MS_LAT_KM = {-11.70f};
    private static final float[] MS_LON_KM = {43.25f};
    private static final String[] MS_ID_KM = {"22050"};

    /**
     * SL longitudes are all negative. Row 9, the last, is 8.48f, -13.22f, "SLXX0001".
     */
    private static final float[] MS_LAT_SL = {9.58f,7.95f,7.52f,7.87f,8.72f,8.46f,8.88f,8.81f,8.16f,8.48f};
    private static final float[] MS_LON_SL = {-11.55f,-11.74f,-12.50f,-11.18f,-11.94f,-10.78f,-12.04f,-10.86f,-12.43f,-13.22f};
    private static final String[] MS_ID_SL = {"15836","4235","4452","16439","8681658","8682740","19874","8682728","22233","SLXX0001"};

    /**
     * SN row 11 is 14.75f, -17.33f, "SGXX0001".
     */
    private static final float[] MS_LAT_SN = {14.14f,14.72f,14.45f,14.80f,13.14f,12.55f,16.66f,12.89f,16.02f,14.42f,15.39f,14.75f,16.51f,15.61f,13.76f};
    private static final float[] MS_LON_SN = {-16.09f,-16.25f,-12.20f,-16.92f,-14.11f,-12.17f,-14.95f,-14.94f,-16.48f,-16.96f,-15.11f,-17.33f,-15.50f,-16.21f,-13.66f};
    private static final String[] MS_ID_SN = {"SGXX0002","9109","7730037","SGXX0005","7724310","7730790","26221","17081","SGXX0004","SGXX0003","18788","SGXX0001","8483","7729366","32647"};

    /**
     * SO row 5 is -0.36f, 42.54f, "SOXX0001", the only negative latitude in this group.
     */
    private static final float[] MS_LAT_SO = {5.35f,9.56f,6.76f,10.83f,8.40f,-0.36f,10.43f,4.73f,0.06f,11.28f,1.71f,3.11f,2.03f};
    private static final float[] MS_LON_SO = {48.52f,44.07f,47.42f,47.50f,48.48f,42.54f,45.01f,45.20f,42.75f,49.16f,44.77f,43.65f,45.35f};
    private static final String[] MS_ID_SO = {"14092","13475","11612","6772010","6777923","SOXX0001","3629","6783568","6775360","4466","20367","3202","SOXX0002"};

    /**
     * GW has three rows. Row 1 is 11.86f, -15.59f, "PUXX0001".
     */
    private static final float[] MS_LAT_GW = {11.89f,11.86f,12.17f};
    private static final float[] MS_LON_GW = {-14.10f,-15.59f,-14.65f};
    private static final String[] MS_ID_GW = {"8509336","PUXX0001","8512069"};

    /**
     * CI row 3 is 5.31f, -4.38f, "IVXX0002" and row 4 is 5.33f, -4.02f, "IVXX0001".
     */
    private static final float[] MS_LAT_CI = {6.72f,7.26f,5.43f,5.31f,5.33f,6.88f,5.83f,6.66f,7.68f,9.51f,9.59f,6.13f,4.72f,6.54f,8.02f,7.40f,9.44f,4.76f,6.81f,7.96f,5.85f};
    private static final float[] MS_LON_CI = {-3.49f,-8.15f,-3.91f,-4.38f,-4.02f,-6.45f,-5.36f,-3.96f,-5.03f,-7.56f,-5.20f,-5.93f,-6.63f,-7.48f,-2.79f,-7.55f,-5.64f,-6.63f,-5.28f,-6.67f,-5.68f};
    private static final String[] MS_ID_CI = {"10548124","7881637","7884039","IVXX0002","IVXX0001","8546","7881060","7883942","7882134","7874167","10837","IVXX0004","4616","13070","4421","20014","17188","7873157","37079","30217","7876606"};

    /**
     * CG row 3 stores latitude 0.00f with longitude 15.61f and id "7791976". This class gives zero
     * no special meaning and stores and returns it like any other value. Row 0's id, "CFXX0004",
     * carries the letters of the next key, CF.
     */
    private static final float[] MS_LAT_CG = {1.62f,-4.14f,1.61f,0.00f,-0.48f,-4.15f,-2.54f,-2.95f,-4.20f};
    private static final float[] MS_LON_CG = {18.05f,11.88f,16.05f,15.61f,15.90f,13.58f,14.75f,12.73f,12.66f};
    private static final String[] MS_ID_CG = {"CFXX0004","CFXX0003","24814","7791976","24862","19691","9146","22112","7792360"};

    /**
     * CF row 0 is 5.39f, 26.49f, "8650834". The letter-form ids in this group begin with CT.
     */
    private static final float[] MS_LAT_CF = {5.39f,6.53f,4.94f,4.26f,6.49f,5.03f,6.31f,3.52f,5.26f,4.36f,5.75f,6.25f,4.25f};
    private static final float[] MS_LON_CF = {26.49f,21.99f,15.87f,15.78f,17.45f,25.13f,16.34f,16.03f,17.64f,18.55f,20.67f,19.33f,18.41f};
    private static final String[] MS_ID_CF = {"8650834","8657567","6028","3630","CTXX0004","37512","4676","8650925","8658203","CTXX0001","2759","8651636","CTXX0002"};

    /**
     * GQ has five rows. Row 0 is 3.75f, 8.78f, "EKXX0003".
     */
    private static final float[] MS_LAT_GQ = {3.75f,1.58f,1.63f,1.13f,1.86f};
    private static final float[] MS_LON_GQ = {8.78f,9.61f,11.31f,11.26f,9.76f};
    private static final String[] MS_ID_GQ = {"EKXX0003","7934287","7933804","7933154","EKXX0001"};

    /**
     * RW has three rows. Row 0 is -1.95f, 30.05f, "RWXX0001".
     */
    private static final float[] MS_LAT_RW = {-1.95f,-1.50f,-2.60f};
    private static final float[] MS_LON_RW = {30.05f,29.63f,29.73f};
    private static final String[] MS_ID_RW = {"RWXX0001","7818095","2166"};

    /**
     * CD rows 21 and 22 share latitude -6.13f, with longitudes 23.58f and 24.48f and ids "20726"
     * and "15845". Latitudes in this group also cross zero, as row 1 at 1.35f shows.
     */
    private static final float[] MS_LAT_CD = {-6.37f,1.35f,-10.68f,-7.27f,-5.96f,-6.05f,-10.64f,-7.34f,-8.73f,-7.04f,-5.93f,-10.98f,-11.76f,-10.71f,-11.66f,-4.31f,-5.84f,-5.25f,-5.81f,-6.45f,-3.39f,-6.13f,-6.13f,-4.97f,-6.74f,-5.38f,-4.72f,-5.13f,-3.48f,-3.00f,-6.41f,-4.31f,-4.84f,-5.89f,3.25f,2.92f,-4.77f,0.04f,1.22f,2.64f,4.09f,3.33f,2.84f,2.18f,2.15f,-0.28f,3.65f,-2.83f,-4.32f,-7.30f,-3.31f,-5.04f,2.73f,3.86f,1.23f,0.78f,2.77f,1.56f,0.51f,3.81f,3.28f,-2.95f,-1.65f,0.48f,-1.42f,-3.40f,-2.51f,-2.69f,-3.04f};
    private static final float[] MS_LON_CD = {25.25f,30.18f,22.34f,29.74f,28.01f,26.91f,24.45f,25.57f,24.99f,29.77f,29.20f,26.73f,27.24f,25.46f,27.47f,15.37f,13.05f,14.86f,13.47f,25.23f,24.42f,23.58f,24.48f,23.44f,23.95f,25.74f,24.43f,25.73f,23.42f,22.13f,20.80f,20.60f,21.55f,22.40f,19.77f,19.20f,14.90f,18.25f,19.80f,19.70f,22.44f,20.87f,22.26f,22.47f,21.51f,20.88f,18.63f,18.78f,15.29f,18.97f,17.38f,18.81f,23.78f,30.23f,23.60f,24.26f,27.60f,30.25f,25.19f,23.68f,25.51f,25.95f,29.22f,29.45f,28.07f,29.13f,28.84f,27.34f,28.42f};
    private static final String[] MS_ID_CD = {"7950710","7950580","7957497","16242","24009","15839","7943293","7954827","16019","21585","15947","CGXX0008","CGXX0006","17102","CGXX0009","17142","CGXX0002","20718","20561","7951977","7952757","20726","15845","19497","7956318","7948181","7948171","7940361","7948948","7955275","34017","14782","7942969","CGXX0017","11923","4674","CGXX0015","CGXX0011","3053","5135","37038","5359","37092","5225","18836","4275","18583","4331","CGXX0005","CGXX0003","2801","16683","876","524","3073","15082","15111","5234","CGXX0007","4419","33478","16736","7956099","7960405","35656","CGXX0014","5192","7940240","22461"};

    /**
     * GN longitudes are all negative. Row 4 is 10.18f, -14.04f, "GVXX0001".
     */
    private static final float[] MS_LAT_GN = {10.38f,10.36f,10.93f,10.05f,10.18f,10.65f,8.54f,12.48f,10.37f,9.53f,12.08f,11.42f,7.56f,10.74f,11.31f,7.75f,10.03f};
    private static final float[] MS_LON_GN = {-9.30f,-13.58f,-14.29f,-12.86f,-14.04f,-9.89f,-9.47f,-13.30f,-12.09f,-13.67f,-12.30f,-9.16f,-9.25f,-11.10f,-12.28f,-8.81f,-10.74f};
    private static final String[] MS_ID_GN = {"16108","11460","8822074","16735","GVXX0001","17274","8817115","17272","20009","GVXX0002","8817012","30848","37261","8467","17792","8816086","10712"};

    /**
     * GM has three rows. Row 2 is 13.45f, -16.57f, "GAXX0001", while GA is a separate key with
     * different rows.
     */
    private static final float[] MS_LAT_GM = {13.43f,13.26f,13.45f};
    private static final float[] MS_LON_GM = {-16.66f,-16.64f,-16.57f};
    private static final String[] MS_ID_GM = {"8798672","8800440","GAXX0001"};

    /**
     * CM row 8 is 4.04f, 9.70f, "CMXX0003".
     */
    private static final float[] MS_LAT_CM = {3.80f,4.57f,2.91f,9.30f,10.60f,7.35f,3.51f,10.74f,4.04f,11.05f,4.43f,3.86f,5.48f,3.51f,5.95f,3.16f,5.72f,4.15f,4.95f};
    private static final float[] MS_LON_CM = {10.13f,13.68f,11.15f,13.40f,14.32f,13.57f,11.50f,13.80f,9.70f,14.15f,14.36f,11.51f,10.41f,15.05f,10.14f,13.61f,10.90f,9.23f,9.93f};
    private static final String[] MS_ID_CM = {"CMXX0004","6853428","9799","11804","20410","12429","CMXX0007","6845309","CMXX0003","6845025","6853734","CMXX0008","CMXX0001","6839870","2762","19112","11288","CMXX0002","23476"};

    /**
     * GH row 2 stores longitude 0.00f, paired with 9.43f and "37205". Longitudes in this group lie
     * on both sides of zero, with row 15 at 0.47f.
     */
    private static final float[] MS_LAT_GH = {5.55f,5.29f,9.43f,7.57f,7.73f,5.66f,7.38f,5.91f,5.33f,6.19f,9.92f,5.43f,6.68f,7.45f,5.10f,6.59f,7.33f,4.93f,10.78f,5.19f,9.40f,9.34f};
    private static final float[] MS_LON_GH = {-0.19f,-1.99f,0.00f,-1.92f,-2.10f,-0.01f,-1.36f,-0.99f,-1.17f,-1.65f,-0.21f,-2.14f,-1.62f,-2.58f,-1.24f,0.47f,-2.33f,-1.71f,-0.85f,-1.06f,-0.85f,-2.43f};
    private static final String[] MS_ID_GH = {"GHXX0001","32805","37205","32907","36066","GHXX0002","9934","24161","7927350","24111","13143","26663","GHXX0003","7929079","5874","7926324","32201","7920841","4355","29065","32637","7920131"};

    static {
        // Each block line stores one group's three arrays under one literal key in the three maps.
        // The key is typed three times, so a typo in one of them leaves that map null for the
        // intended key and adds an unmatched entry. Repeating a key would make put replace the
        // earlier arrays without error. These puts finish during class initialization, which the
        // JVM completes before other threads read the class's fields, so the filled maps are
        // visible to every thread that uses them afterwards. Iterating a map follows HashMap
        // order, not the order of these lines.
        LAT_MAP.put("ZA", MS_LAT_ZA); LON_MAP.put("ZA", MS_LON_ZA); ID_MAP.put("ZA",MS_ID_ZA);
        LAT_MAP.put("LY", MS_LAT_LY); LON_MAP.put("LY", MS_LON_LY); ID_MAP.put("LY",MS_ID_LY);
        LAT_MAP.put("LS", MS_LAT_LS); LON_MAP.put("LS", MS_LON_LS); ID_MAP.put("LS",MS_ID_LS);
        LAT_MAP.put("LR", MS_LAT_LR); LON_MAP.put("LR", MS_LON_LR); ID_MAP.put("LR",MS_ID_LR);
        LAT_MAP.put("DZ", MS_LAT_DZ); LON_MAP.put("DZ", MS_LON_DZ); ID_MAP.put("DZ",MS_ID_DZ);
        LAT_MAP.put("MG", MS_LAT_MG); LON_MAP.put("MG", MS_LON_MG); ID_MAP.put("MG",MS_ID_MG);
        LAT_MAP.put("ML", MS_LAT_ML); LON_MAP.put("ML", MS_LON_ML); ID_MAP.put("ML",MS_ID_ML);
        LAT_MAP.put("ZM", MS_LAT_ZM); LON_MAP.put("ZM", MS_LON_ZM); ID_MAP.put("ZM",MS_ID_ZM);
        LAT_MAP.put("ZW", MS_LAT_ZW); LON_MAP.put("ZW", MS_LON_ZW); ID_MAP.put("ZW",MS_ID_ZW);
        LAT_MAP.put("MA", MS_LAT_MA); LON_MAP.put("MA", MS_LON_MA); ID_MAP.put("MA",MS_ID_MA);
        LAT_MAP.put("DJ", MS_LAT_DJ); LON_MAP.put("DJ", MS_LON_DJ); ID_MAP.put("DJ",MS_ID_DJ);
        LAT_MAP.put("MW", MS_LAT_MW); LON_MAP.put("MW", MS_LON_MW); ID_MAP.put("MW",MS_ID_MW);
        LAT_MAP.put("MZ", MS_LAT_MZ); LON_MAP.put("MZ", MS_LON_MZ); ID_MAP.put("MZ",MS_ID_MZ);
        LAT_MAP.put("MR", MS_LAT_MR); LON_MAP.put("MR", MS_LON_MR); ID_MAP.put("MR",MS_ID_MR);
        LAT_MAP.put("UG", MS_LAT_UG); LON_MAP.put("UG", MS_LON_UG); ID_MAP.put("UG",MS_ID_UG);
        LAT_MAP.put("NG", MS_LAT_NG); LON_MAP.put("NG", MS_LON_NG); ID_MAP.put("NG",MS_ID_NG);
        LAT_MAP.put("ET", MS_LAT_ET); LON_MAP.put("ET", MS_LON_ET); ID_MAP.put("ET",MS_ID_ET);
        LAT_MAP.put("ER", MS_LAT_ER); LON_MAP.put("ER", MS_LON_ER); ID_MAP.put("ER",MS_ID_ER);
        LAT_MAP.put("EG", MS_LAT_EG); LON_MAP.put("EG", MS_LON_EG); ID_MAP.put("EG",MS_ID_EG);
        LAT_MAP.put("TZ", MS_LAT_TZ); LON_MAP.put("TZ", MS_LON_TZ); ID_MAP.put("TZ",MS_ID_TZ);
        LAT_MAP.put("NA", MS_LAT_NA); LON_MAP.put("NA", MS_LON_NA); ID_MAP.put("NA",MS_ID_NA);
        // YT is stored like the others even though its arrays have one row, so callers can treat a
        // length-1 array like a longer one.
        LAT_MAP.put("YT", MS_LAT_YT); LON_MAP.put("YT", MS_LON_YT); ID_MAP.put("YT",MS_ID_YT);
        LAT_MAP.put("AO", MS_LAT_AO); LON_MAP.put("AO", MS_LON_AO); ID_MAP.put("AO",MS_ID_AO);
        LAT_MAP.put("NE", MS_LAT_NE); LON_MAP.put("NE", MS_LON_NE); ID_MAP.put("NE",MS_ID_NE);
        LAT_MAP.put("BW", MS_LAT_BW); LON_MAP.put("BW", MS_LON_BW); ID_MAP.put("BW",MS_ID_BW);
        LAT_MAP.put("TG", MS_LAT_TG); LON_MAP.put("TG", MS_LON_TG); ID_MAP.put("TG",MS_ID_TG);
        LAT_MAP.put("TD", MS_LAT_TD); LON_MAP.put("TD", MS_LON_TD); ID_MAP.put("TD",MS_ID_TD);
        LAT_MAP.put("GA", MS_LAT_GA); LON_MAP.put("GA", MS_LON_GA); ID_MAP.put("GA",MS_ID_GA);
        LAT_MAP.put("TN", MS_LAT_TN); LON_MAP.put("TN", MS_LON_TN); ID_MAP.put("TN",MS_ID_TN);
        LAT_MAP.put("BF", MS_LAT_BF); LON_MAP.put("BF", MS_LON_BF); ID_MAP.put("BF",MS_ID_BF);
        LAT_MAP.put("ST", MS_LAT_ST); LON_MAP.put("ST", MS_LON_ST); ID_MAP.put("ST",MS_ID_ST);
        LAT_MAP.put("BI", MS_LAT_BI); LON_MAP.put("BI", MS_LON_BI); ID_MAP.put("BI",MS_ID_BI);
        LAT_MAP.put("SZ", MS_LAT_SZ); LON_MAP.put("SZ", MS_LON_SZ); ID_MAP.put("SZ",MS_ID_SZ);
        LAT_MAP.put("BJ", MS_LAT_BJ); LON_MAP.put("BJ", MS_LON_BJ); ID_MAP.put("BJ",MS_ID_BJ);
        LAT_MAP.put("KE", MS_LAT_KE); LON_MAP.put("KE", MS_LON_KE); ID_MAP.put("KE",MS_ID_KE);
        LAT_MAP.put("SD", MS_LAT_SD); LON_MAP.put("SD", MS_LON_SD); ID_MAP.put("SD",MS_ID_SD);
        LAT_MAP.put("CV", MS_LAT_CV); LON_MAP.put("CV", MS_LON_CV); ID_MAP.put("CV",MS_ID_CV);
        LAT_MAP.put("KM", MS_LAT_KM); LON_MAP.put("KM", MS_LON_KM); ID_MAP.put("KM",MS_ID_KM);
        LAT_MAP.put("SL", MS_LAT_SL); LON_MAP.put("SL", MS_LON_SL); ID_MAP.put("SL",MS_ID_SL);
        LAT_MAP.put("SN", MS_LAT_SN); LON_MAP.put("SN", MS_LON_SN); ID_MAP.put("SN",MS_ID_SN);
        LAT_MAP.put("SO", MS_LAT_SO); LON_MAP.put("SO", MS_LON_SO); ID_MAP.put("SO",MS_ID_SO);
        LAT_MAP.put("GW", MS_LAT_GW); LON_MAP.put("GW", MS_LON_GW); ID_MAP.put("GW",MS_ID_GW);
        LAT_MAP.put("CI", MS_LAT_CI); LON_MAP.put("CI", MS_LON_CI); ID_MAP.put("CI",MS_ID_CI);
        LAT_MAP.put("CG", MS_LAT_CG); LON_MAP.put("CG", MS_LON_CG); ID_MAP.put("CG",MS_ID_CG);
        LAT_MAP.put("CF", MS_LAT_CF); LON_MAP.put("CF", MS_LON_CF); ID_MAP.put("CF",MS_ID_CF);
        LAT_MAP.put("GQ", MS_LAT_GQ); LON_MAP.put("GQ", MS_LON_GQ); ID_MAP.put("GQ",MS_ID_GQ);
        LAT_MAP.put("RW", MS_LAT_RW); LON_MAP.put("RW", MS_LON_RW); ID_MAP.put("RW",MS_ID_RW);
        // CD's three arrays go in under "CD", while TD's id "CDXX0003" stays under "TD", so the
        // key in these puts decides membership, not the id letters.
        LAT_MAP.put("CD", MS_LAT_CD); LON_MAP.put("CD", MS_LON_CD); ID_MAP.put("CD",MS_ID_CD);
        LAT_MAP.put("GN", MS_LAT_GN); LON_MAP.put("GN", MS_LON_GN); ID_MAP.put("GN",MS_ID_GN);
        LAT_MAP.put("GM", MS_LAT_GM); LON_MAP.put("GM", MS_LON_GM); ID_MAP.put("GM",MS_ID_GM);
        LAT_MAP.put("CM", MS_LAT_CM); LON_MAP.put("CM", MS_LON_CM); ID_MAP.put("CM",MS_ID_CM);
        // GH is the last of 52 distinct keys, one put per key per map, so each of the three maps
        // ends class initialization with 52 entries.
        LAT_MAP.put("GH", MS_LAT_GH); LON_MAP.put("GH", MS_LON_GH); ID_MAP.put("GH",MS_ID_GH);
    }

}
