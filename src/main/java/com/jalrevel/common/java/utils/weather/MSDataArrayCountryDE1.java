/*
 * Holds a fixed table of stations for the key "DE" as four arrays: latitudes, longitudes, station
 * ID strings and populations. It publishes each array through its own public static map under that
 * key. The array initializers fill the arrays, and the static block hands them to the maps when
 * the class is first initialized, so nothing needs to be called before reading. Every caller of
 * get("DE") on one of the maps receives the array object itself, so all readers share the same
 * data.
 */
package com.jalrevel.common.java.utils.weather;

import java.util.HashMap;

/**
 * Has no methods or constructors of its own, so all access goes through the four static maps. Any
 * key other than "DE" makes HashMap.get return null.
 */
public class MSDataArrayCountryDE1 {

	/**
	 * Maps "DE" to the latitude array. Each class of this kind has its own static map instance, so
	 * an entry put here is not visible through another class's LAT_MAP.
	 */
	public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();

	/**
	 * Filled under the same key as LAT_MAP, so LAT_MAP.get("DE")[i] and LON_MAP.get("DE")[i] read
	 * the same position; for i = 0 they give 49.48f and 7.91f.
	 */
	public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
	
	/**
	 * The field is final but the HashMap is not, so a put or remove by any caller changes what
	 * every other reader of ID_MAP sees.
	 */
	public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();

	/**
	 * Uses short elements, so any population stored here must fit in -32768 to 32767.
	 */
	public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();
	/**
	 * These are float literals, and 49.48f widened to double does not equal the double literal
	 * 49.48, so compare against these values with a tolerance rather than ==. Values repeat, for
	 * example 49.2f at positions 32 and 33, so a latitude alone does not pick out one entry.
	 */
	private static final float[] deLatitudes = new float[] { 49.48f, 50.87f,
			48.33f, 51.4f, 49.25f, 51.03f, 50.73f, 51.99f, 48.84f, 48.09f,
			48.58f, 48.21f, 54.14f, 51.85f, 48.84f, 47.81f, 48.67f, 48.46f,
			54.01f, 50.23f, 48.46f, 52.03f, 50.32f, 48.54f, 53.28f, 49.4f,
			49.71f, 51.58f, 53.03f, 48.62f, 48.89f, 48.81f, 49.2f, 49.2f,
			47.59f, 51.66f, 51.52f, 53.9f, 47.95f, 51.57f, 51.67f, 51.79f,
			51.25f, 51.83f, 50.8f, 51.46f, 51.82f, 50.97f, 52.15f, 53.67f,
			53.81f, 49.98f, 48.36f, 49.9f, 50.98f, 52.51f, 52.38f, 53.53f,
			50.73f, 51.52f, 52.41f, 52.27f, 53.08f, 53.55f, 50.83f, 52.84f,
			50.94f, 53.86f, 49.87f, 53.05f, 51.82f, 51.12f, 51.5f, 51.05f,
			53.88f, 51.47f, 51.24f, 52.83f, 54.46f, 53.74f, 53.36f, 50.98f,
			49.59f, 51.45f, 48.73f, 50.65f, 52.55f, 54.78f, 49.81f, 48.4f,
			49.48f, 51.52f, 54.4f, 48.7f, 51.37f, 51.47f, 53.55f, 50.13f,
			52.38f, 54.8f, 49.41f, 49.14f, 52.63f, 51.54f, 52.15f, 53.41f,
			50.88f, 48.77f, 53.93f, 50.92f, 49.0f, 54.31f, 49.73f, 50.37f,
			51.33f, 54.33f, 48.54f, 52.44f, 53.23f, 51.34f, 51.03f, 53.86f,
			52.09f, 48.89f, 49.48f, 53.25f, 52.12f, 50.0f, 49.49f, 50.8f,
			52.41f, 49.66f, 52.29f, 51.19f, 48.13f, 51.95f, 54.06f, 51.19f,
			50.42f, 51.83f, 53.59f, 53.51f, 54.18f, 49.45f, 51.46f, 49.66f,
			54.68f, 50.10f, 53.15f, 53.32f, 52.74f, 52.27f, 53.79f, 52.32f,
			48.89f, 53.65f, 52.39f, 53.24f, 51.6f, 49.66f, 51.18f, 54.31f,
			47.85f, 49.99f, 49.23f, 53.86f, 52.15f, 54.52f, 49.32f, 50.05f,
			50.87f, 51.17f, 53.57f, 48.79f, 49.75f, 48.52f, 48.4f, 49.51f,
			48.06f, 54.77f, 50.98f, 53.26f, 50.55f, 50.07f, 53.53f, 52.42f,
			51.27f, 49.79f, 49.45f, 54.21f, 54.51f, 54.08f, 52.93f, 52.2f,
			51.31f, 50.77f, 50.57f, 50.31f, 48.88f, 47.72f, 49.29f, 51.02f,
			52.07f, 49.44f, 49.72f, 49.94f, 49.97f, 53.89f, 52.26f, 52.61f,
			51.76f, 48.26f, 48.84f, 51.94f, 48.07f, 48.3f, 48.41f, 48.89f,
			49.3f, 54.13f, 51.19f, 48.18f, 51.13f, 50.13f, 53.01f, 48.79f,
			50.59f, 47.86f, 50.87f, 50.2f, 49.21f, 48.85f, 51.53f, 54.76f,
			47.88f, 51.67f, 53.58f, 50.54f, 48.25f, 47.88f, 52.96f, 52.69f,
			47.68f, 49.44f, 51.15f, 48.13f, 48.85f, 52.43f, 50.79f, 51.49f,
			51.71f, 48.43f, 49.5f, 53.32f, 49.19f, 49.02f, 50.61f, 53.62f,
			48.0f, 48.56f, 51.24f, 48.45f, 48.63f, 48.73f, 53.01f, 53.29f,
			50.72f, 47.75f, 50.26f, 49.37f, 48.46f, 47.66f, 50.54f, 47.49f,
			50.96f, 50.58f, 50.14f, 54.48f, 49.7f, 47.67f, 49.26f, 47.98f,
			53.7f, 48.07f, 47.4f, 48.57f, 50.49f, 53.73f, 49.11f, 51.06f,
			51.83f, 49.72f, 50.87f, 48.4f, 54.91f, 53.96f, 54.17f, 54.42f,
			54.78f };

	/**
	 * Follows the same float rules as the latitudes. Positions 32 and 33 hold 6.92f and 6.85f, so
	 * the two entries sharing latitude 49.2f differ only in longitude.
	 */
	private static final float[] deLongitudes = new float[] { 7.91f, 6.16f,
			8.41f, 11.38f, 11.25f, 9.66f, 7.01f, 9.83f, 9.71f, 8.69f, 13.08f,
			9.01f, 9.28f, 12.04f, 12.62f, 12.94f, 8.9f, 11.13f, 10.56f, 10.93f,
			10.98f, 9.26f, 12.25f, 12.25f, 10.44f, 9.38f, 10.89f, 9.75f, 9.01f,
			8.08f, 10.01f, 11.85f, 6.92f, 6.85f, 7.57f, 7.38f, 12.33f, 13.04f,
			11.1f, 6.73f, 6.96f, 7.75f, 6.34f, 7.3f, 6.48f, 12.62f, 9.87f,
			10.31f, 14.62f, 10.23f, 8.77f, 9.15f, 10.88f, 10.89f, 7.13f, 13.38f,
			13.5f, 8.53f, 7.1f, 6.94f, 12.53f, 10.51f, 8.81f, 8.59f, 12.92f,
			8.03f, 6.93f, 8.69f, 8.64f, 8.64f, 12.22f, 13.11f, 7.48f, 13.73f,
			8.64f, 6.76f, 6.79f, 13.82f, 9.83f, 9.65f, 7.21f, 11.03f, 11.01f,
			7.01f, 9.32f, 6.79f, 13.06f, 9.43f, 9.13f, 11.73f, 10.96f, 7.12f,
			9.98f, 9.66f, 7.46f, 11.96f, 10.02f, 8.91f, 9.73f, 9.38f, 8.68f,
			9.21f, 13.2f, 7.22f, 9.94f, 7.19f, 6.89f, 11.43f, 9.49f, 6.36f,
			8.39f, 10.12f, 10.16f, 7.58f, 6.57f, 10.07f, 12.14f, 9.74f, 7.46f,
			12.39f, 7.01f, 10.64f, 13.17f, 9.19f, 8.44f, 10.4f, 11.62f, 8.26f,
			8.45f, 8.74f, 13.37f, 10.14f, 8.9f, 6.43f, 11.57f, 7.63f, 9.98f,
			6.69f, 7.46f, 11.76f, 7.2f, 8.5f, 9.35f, 11.06f, 6.87f, 10.06f,
			9.42f, 8.76f, 8.21f, 7.33f, 13.24f, 8.04f, 8.89f, 10.23f, 8.7f,
			9.79f, 13.07f, 8.19f, 7.2f, 11.18f, 7.19f, 9.66f, 12.15f, 8.42f,
			6.98f, 8.63f, 10.33f, 9.55f, 11.02f, 10.22f, 8.02f, 7.06f, 8.63f,
			9.19f, 6.63f, 9.06f, 9.96f, 10.88f, 8.53f, 9.23f, 11.32f, 7.92f,
			8.5f, 8.23f, 8.11f, 10.77f, 7.19f, 9.94f, 10.95f, 7.5f, 11.05f,
			13.39f, 12.81f, 14.12f, 9.47f, 6.09f, 10.41f, 11.91f, 12.57f,
			10.31f, 10.57f, 8.66f, 7.0f, 11.86f, 7.8f, 11.58f, 6.53f, 9.13f,
			9.05f, 10.06f, 14.33f, 11.43f, 12.96f, 8.88f, 11.97f, 11.9f,
			12.76f, 11.2f, 12.91f, 10.61f, 10.05f, 11.24f, 9.27f, 8.66f, 7.84f,
			13.55f, 8.94f, 11.46f, 12.08f, 9.18f, 8.37f, 13.39f, 9.92f, 9.57f,
			11.7f, 7.81f, 7.9f, 6.55f, 10.36f, 10.62f, 11.14f, 7.3f, 11.19f,
			6.64f, 11.8f, 12.18f, 10.48f, 7.06f, 8.0f, 10.79f, 8.75f, 12.93f,
			10.3f, 13.86f, 7.6f, 12.09f, 8.06f, 11.4f, 11.33f, 11.26f, 6.18f,
			12.35f, 13.18f, 13.59f, 11.74f, 9.28f, 12.49f, 11.55f, 10.96f,
			11.21f, 8.41f, 9.48f, 9.69f, 11.08f, 6.11f, 8.68f, 8.16f, 9.05f,
			7.32f, 9.17f, 11.5f, 10.18f, 7.14f, 11.26f, 10.28f, 13.43f, 12.13f,
			9.89f, 9.74f, 11.36f, 10.79f, 11.9f, 9.7f, 13.3f, 8.5f, 10.87f,
			12.08f, 13.38f, 8.5f };
	
	/**
	 * Mixes all-digit strings of varying length with letter-prefixed codes, kept as String so
	 * their characters are stored as written. The array is in ascending String.compareTo order,
	 * which is character order, not numeric order: "8667" follows "8567599" and "9933" precedes
	 * "GMXX0001", so Arrays.binarySearch can find an ID. The numbered codes skip values, for
	 * example GMXX0040 is followed by GMXX0042, so a code's number cannot serve as an array index.
	 */
	private static final String[] deStationIds = new String[]{
		"8261576", "8261579", "8261612", "8261705", "8261830",
		"8261933", "8261955", "8261972", "8261974", "8262014",
		"8262016", "8262035", "8262151", "8262222", "8262243",
		"8262272", "8262345", "8262416", "8262526", "8262583",
		"8262786", "8262817", "8262833", "8262866", "8262923",
		"8262952", "8262957", "8262992", "8263125", "8263131",
		"8263215", "8263291", "8528315", "8542267", "8567599",
		"8667", "8849", "8876", "9055", "9103",
		"9341", "9424", "9514", "9515", "9610",
		"9928", "9929", "9932", "9933", "GMXX0001",
		"GMXX0002", "GMXX0003", "GMXX0004", "GMXX0005", "GMXX0006",
		"GMXX0007", "GMXX0008", "GMXX0009", "GMXX0010", "GMXX0011",
		"GMXX0012", "GMXX0013", "GMXX0014", "GMXX0015", "GMXX0016",
		"GMXX0017", "GMXX0018", "GMXX0019", "GMXX0020", "GMXX0021",
		"GMXX0022", "GMXX0023", "GMXX0024", "GMXX0025", "GMXX0026",
		"GMXX0027", "GMXX0028", "GMXX0029", "GMXX0030", "GMXX0031",
		"GMXX0032", "GMXX0033", "GMXX0034", "GMXX0035", "GMXX0036",
		"GMXX0037", "GMXX0038", "GMXX0039", "GMXX0040", "GMXX0042",
		"GMXX0043", "GMXX0044", "GMXX0045", "GMXX0046", "GMXX0047",
		"GMXX0048", "GMXX0049", "GMXX0050", "GMXX0051", "GMXX0052",
		"GMXX0053", "GMXX0054", "GMXX0055", "GMXX0056", "GMXX0057",
		"GMXX0058", "GMXX0059", "GMXX0060", "GMXX0061", "GMXX0062",
		"GMXX0063", "GMXX0064", "GMXX0065", "GMXX0066", "GMXX0067",
		"GMXX0068", "GMXX0069", "GMXX0070", "GMXX0071", "GMXX0072",
		"GMXX0073", "GMXX0074", "GMXX0075", "GMXX0076", "GMXX0077",
		"GMXX0078", "GMXX0079", "GMXX0080", "GMXX0081", "GMXX0082",
		"GMXX0083", "GMXX0084", "GMXX0085", "GMXX0086", "GMXX0087",
		"GMXX0088", "GMXX0089", "GMXX0090", "GMXX0091", "GMXX0092",
		"GMXX0093", "GMXX0094", "GMXX0095", "GMXX0096", "GMXX0097",
		"GMXX0098", "GMXX0099", "GMXX0100", "GMXX0101", "GMXX0102",
		"GMXX0103", "GMXX0104", "GMXX0105", "GMXX0106", "GMXX0107",
		"GMXX0108", "GMXX0109", "GMXX0110", "GMXX0111", "GMXX0112",
		"GMXX0113", "GMXX0114", "GMXX0115", "GMXX0116", "GMXX0117",
		"GMXX0118", "GMXX0119", "GMXX0120", "GMXX0121", "GMXX0122",
		"GMXX0125", "GMXX0126", "GMXX0127", "GMXX0128", "GMXX0129",
		"GMXX0130", "GMXX0131", "GMXX0132", "GMXX0133", "GMXX0134",
		"GMXX0135", "GMXX0136", "GMXX0137", "GMXX0138", "GMXX0139",
		"GMXX0140", "GMXX0141", "GMXX0142", "GMXX0143", "GMXX0144",
		"GMXX0146", "GMXX0148", "GMXX0150", "GMXX0152", "GMXX0153",
		"GMXX0154", "GMXX0156", "GMXX0157", "GMXX0158", "GMXX0159",
		"GMXX0161", "GMXX0162", "GMXX0163", "GMXX0164", "GMXX0165",
		"GMXX0166", "GMXX0167", "GMXX0168", "GMXX0169", "GMXX0170",
		"GMXX0171", "GMXX0172", "GMXX0173", "GMXX0174", "GMXX0175",
		"GMXX0176", "GMXX0177", "GMXX0178", "GMXX0179", "GMXX0180",
		"GMXX0181", "GMXX0183", "GMXX0184", "GMXX0185", "GMXX0186",
		"GMXX0187", "GMXX0188", "GMXX0189", "GMXX0190", "GMXX0191",
		"GMXX0192", "GMXX0193", "GMXX0194", "GMXX0195",
		"GMXX0197", "GMXX0198", "GMXX0200", "GMXX0201", "GMXX0202",
		"GMXX0203", "GMXX0205", "GMXX0206", "GMXX0207", "GMXX0208",
		"GMXX0209", "GMXX0210", "GMXX0212", "GMXX0213", "GMXX0214",
		"GMXX0216", "GMXX0218", "GMXX0219", "GMXX0220", "GMXX0221",
		"GMXX0222", "GMXX0223", "GMXX0224", "GMXX0225", "GMXX0227",
		"GMXX0228", "GMXX0231", "GMXX0232", "GMXX0233", "GMXX0234",
		"GMXX0237", "GMXX0238", "GMXX0239", "GMXX0240", "GMXX0243",
		"GMXX0244", "GMXX0245", "GMXX0246", "GMXX0247", "GMXX0248",
		"GMXX0249", "GMXX0250", "GMXX0251", "GMXX0252", "GMXX0253",
		"GMXX0254", "GMXX0255", "GMXX0256", "GMXX0257", "GMXX0258",
		"GMXX0259", "GMXX0260", "GMXX0261", "GMXX0262", "GMXX0263",
		"GMXX0264", "GMXX0265", "GMXX0269", "GMXX0280", "GMXX6427",
		"GMXX6430", "GMXX6432", "GMXX6434", "GMXX6435", "GMXX6436"
	};
	
	/**
	 * Holds no values, so POPULATION_MAP.get("DE").length is 0 and reading any index throws
	 * ArrayIndexOutOfBoundsException. Check the length first.
	 */
	private static final short[] dePopulations = new short[] {};
	
	static {
		// Runs once during class initialization, after the array initializers above it in textual
		// order, so each put stores an array that already exists. The JVM completes class
		// initialization before another thread can use the class, so readers see all four entries.
		LAT_MAP.put("DE", deLatitudes);
		LON_MAP.put("DE", deLongitudes);
		ID_MAP.put("DE", deStationIds);
		// Stores the empty array rather than leaving the key absent, so get("DE") returns a
		// zero-length array instead of null.
		POPULATION_MAP.put("DE", dePopulations);
	}

}
