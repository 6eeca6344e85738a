/*
 * Maps two-letter country codes to lists of time-zone ids, and for a code and a longitude picks
 * the listed zone whose standard offset best matches local solar time. The static block passes
 * each private array to registerCountry. That method stores the array in zonesByCountry and files
 * every zone name in zoneByHash under its Hashes.hash value, checking that no two different names
 * share a key. Once the last call returns, the initialized flag is set; registerCountry checks
 * that this flag is still false. findNearestZoneId only reads zonesByCountry and asks
 * java.util.TimeZone for raw offsets. Both maps are public static HashMaps, filled once during
 * class initialization and not synchronized.
 */
package com.jalrevel.common.java.utils.timezone;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * All members are static, and the first active use of the class runs the static block that fills
 * both maps before any lookup can see them.
 */
public class CountryTimeZones {


    /**
     * Each array is registered under the code its name ends with, as zonesVU is under "VU". Order
     * within an array matters, because findNearestZoneId keeps the earliest of equally good
     * entries. The map stores the array object itself, not a copy.
     */
    private final static String[] zonesVU = { "Pacific/Efate" };
    private final static String[] zonesVN = { "Asia/Ho_Chi_Minh" };
    /**
     * Two entries with different raw offsets. For lon = -90.3 the solar offset is -21,672,000 ms:
     * Galapagos (-21,600,000) differs by 72,000 and Guayaquil (-18,000,000) by 3,672,000, so
     * "Pacific/Galapagos" is chosen.
     */
    private final static String[] zonesEC = { "America/Guayaquil", "Pacific/Galapagos" };
    private final static String[] zonesVI = { "America/St_Thomas" };
    private final static String[] zonesDZ = { "Africa/Algiers" };
    private final static String[] zonesVG = { "America/Tortola" };
    private final static String[] zonesVE = { "America/Caracas" };
    private final static String[] zonesDM = { "America/Dominica" };
    private final static String[] zonesVC = { "America/St_Vincent" };
    private final static String[] zonesDO = { "America/Santo_Domingo" };
    private final static String[] zonesVA = { "Europe/Vatican" };
    private final static String[] zonesDE = { "Europe/Berlin" };
    /**
     * "Asia/Tashkent" is also listed in zonesKG; registerCountry accepts the repeat because its
     * hash maps back to the same name.
     */
    private final static String[] zonesUZ = { "Asia/Samarkand", "Asia/Tashkent" };
    /**
     * "America/Sao_Paulo" is also in zonesAR and zonesBR, so zoneByHash receives the same key
     * three times with the same value.
     */
    private final static String[] zonesUY = { "America/Montevideo", "America/Sao_Paulo" };
    private final static String[] zonesDK = { "Europe/Copenhagen" };
    private final static String[] zonesDJ = { "Africa/Djibouti" };
    /**
     * Twenty-eight ids, many sharing one raw offset. For a US longitude the winner among equal
     * offsets is whichever is listed first. Every Eastern entry ties, and
     * "America/Indiana/Indianapolis", listed first, is returned ahead of "America/New_York".
     */
    private final static String[] zonesUS = {
            "America/Indiana/Indianapolis",
            "America/Denver",
            "America/North_Dakota/New_Salem",
            "America/Adak",
            "America/New_York",
            "America/Kentucky/Monticello",
            "America/Detroit",
            "America/Indiana/Vevay",
            "America/Indiana/Tell_City",
            "America/North_Dakota/Beulah",
            "America/Boise",
            "America/Nome",
            "America/Indiana/Marengo",
            "America/Indiana/Winamac",
            "America/Phoenix",
            "America/Metlakatla",
            "America/Chicago",
            "America/Anchorage",
            "Pacific/Honolulu",
            "America/Los_Angeles",
            "America/Menominee",
            "America/Indiana/Petersburg",
            "America/Kentucky/Louisville",
            "America/Indiana/Knox",
            "America/Indiana/Vincennes",
            "America/Juneau",
            "America/Sitka",
            "America/North_Dakota/Center"
    };
    private final static String[] zonesUG = { "Africa/Kampala" };
    private final static String[] zonesUA = { "Europe/Zaporozhye", "Europe/Simferopol", "Europe/Kiev", "Europe/Uzhgorod" };
    private final static String[] zonesET = { "Africa/Addis_Ababa" };
    /**
     * "Europe/Lisbon" is also the first entry of zonesPT, so both codes contribute the same name
     * to zoneByHash.
     */
    private final static String[] zonesES = { "Africa/Ceuta", "Europe/Madrid", "Europe/Lisbon", "Atlantic/Canary" };
    private final static String[] zonesER = { "Africa/Asmara" };
    private final static String[] zonesEH = { "Africa/El_Aaiun" };
    private final static String[] zonesEG = { "Africa/Cairo" };
    private final static String[] zonesTZ = { "Africa/Dar_es_Salaam" };
    private final static String[] zonesEE = { "Europe/Tallinn" };
    private final static String[] zonesTT = { "America/Port_of_Spain" };
    /**
     * "Asia/Shanghai" also appears in zonesCN, and the name is filed once in zoneByHash.
     */
    private final static String[] zonesTW = { "Asia/Taipei", "Asia/Shanghai" };
    private final static String[] zonesTV = { "Pacific/Funafuti" };
    private final static String[] zonesGD = { "America/Grenada" };
    private final static String[] zonesGE = { "Asia/Tbilisi" };
    private final static String[] zonesGF = { "America/Cayenne" };
    private final static String[] zonesGA = { "Africa/Libreville" };
    private final static String[] zonesGB = { "Europe/London" };
    /**
     * "Europe/Belgrade" is also listed for BA and RS; the repeated put stores an equal value each
     * time.
     */
    private final static String[] zonesXK = { "Europe/Belgrade" };
    /**
     * A trailing comma is legal in a Java array initializer and adds no element, so this array has
     * exactly two entries. "Europe/Zurich" is shared with zonesCH and "Europe/Paris" with zonesMC.
     */
    private final static String[] zonesFR = { "Europe/Paris", "Europe/Zurich",
    };
    private final static String[] zonesFO = { "Atlantic/Faroe" };
    private final static String[] zonesFK = { "Atlantic/Stanley" };
    private final static String[] zonesFJ = { "Pacific/Fiji" };
    private final static String[] zonesFM = { "Pacific/Chuuk", "Pacific/Kosrae", "Pacific/Pohnpei" };
    private final static String[] zonesFI = { "Europe/Helsinki" };
    private final static String[] zonesWS = { "Pacific/Apia" };
    private final static String[] zonesGY = { "America/Guyana" };
    private final static String[] zonesGW = { "Africa/Bissau" };
    private final static String[] zonesGU = { "Pacific/Guam" };
    private final static String[] zonesGT = { "America/Guatemala" };
    private final static String[] zonesGS = { "Atlantic/South_Georgia" };
    /**
     * "Europe/Istanbul" is also the sole entry of zonesTR.
     */
    private final static String[] zonesGR = { "Europe/Istanbul", "Europe/Athens" };
    private final static String[] zonesGQ = { "Africa/Malabo" };
    private final static String[] zonesWF = { "Pacific/Wallis" };
    private final static String[] zonesGP = { "America/Guadeloupe" };
    private final static String[] zonesGN = { "Africa/Conakry" };
    private final static String[] zonesGM = { "Africa/Banjul" };
    private final static String[] zonesGL = { "America/Godthab" };
    private final static String[] zonesGI = { "Europe/Gibraltar" };
    private final static String[] zonesGH = { "Africa/Accra" };
    private final static String[] zonesGG = { "Europe/Guernsey" };
    private final static String[] zonesRE = { "Indian/Reunion" };
    private final static String[] zonesRO = { "Europe/Bucharest" };
    private final static String[] zonesAT = { "Europe/Vienna" };
    private final static String[] zonesAS = { "Pacific/Pago_Pago" };
    /**
     * Thirteen ids; "America/Sao_Paulo" is the only one outside America/Argentina and is shared
     * with UY and BR. Most of these have the same raw offset, so for an Argentine longitude the
     * earliest such entry wins.
     */
    private final static String[] zonesAR = { "America/Argentina/Catamarca", "America/Argentina/Mendoza",
            "America/Argentina/San_Juan", "America/Argentina/Jujuy", "America/Sao_Paulo", "America/Argentina/San_Luis",
            "America/Argentina/La_Rioja", "America/Argentina/Cordoba", "America/Argentina/Buenos_Aires",
            "America/Argentina/Tucuman", "America/Argentina/Ushuaia", "America/Argentina/Salta",
            "America/Argentina/Rio_Gallegos"
    };
    private final static String[] zonesAQ = { "Antarctica/McMurdo" };
    private final static String[] zonesAX = { "Europe/Mariehamn" };
    private final static String[] zonesAW = { "America/Aruba" };
    private final static String[] zonesQA = { "Asia/Qatar" };
    /**
     * Entries here span several raw offsets, so the longitude genuinely separates them. For lon =
     * 115.86 the solar offset is 27,806,400 ms: Perth (+28,800,000) differs by 993,600 and Darwin
     * (+34,200,000) by 6,393,600, so Perth wins.
     */
    private final static String[] zonesAU = { "Australia/Darwin", "Australia/Perth", "Australia/Lindeman",
            "Australia/Sydney", "Australia/Adelaide", "Australia/Hobart", "Australia/Brisbane", "Australia/Broken_Hill",
            "Australia/Melbourne"
    };

    /**
     * "Asia/Ashgabat" is also the only entry of zonesTM.
     */
    private final static String[] zonesAZ = { "Asia/Baku", "Asia/Ashgabat" };
    /**
     * All three names are shared: "Europe/Zagreb" with zonesHR, and "Europe/Belgrade" with zonesRS
     * and zonesXK.
     */
    private final static String[] zonesBA = { "Europe/Zagreb", "Europe/Sarajevo", "Europe/Belgrade" };
    private final static String[] zonesPT = { "Europe/Lisbon", "Atlantic/Azores", "Atlantic/Madeira" };
    private final static String[] zonesAD = { "Europe/Andorra" };
    private final static String[] zonesPW = { "Pacific/Palau" };
    private final static String[] zonesAG = { "America/Antigua" };
    private final static String[] zonesAE = { "Asia/Dubai" };
    private final static String[] zonesPR = { "America/Puerto_Rico" };
    private final static String[] zonesAF = { "Asia/Kabul" };
    /**
     * "Asia/Jerusalem" and "Asia/Hebron" also appear, in that order, in zonesIL.
     */
    private final static String[] zonesPS = { "Asia/Jerusalem", "Asia/Hebron", "Asia/Gaza" };
    private final static String[] zonesAL = { "Europe/Tirane" };
    private final static String[] zonesAI = { "America/Anguilla" };
    private final static String[] zonesAO = { "Africa/Luanda" };
    private final static String[] zonesPY = { "America/Asuncion" };
    private final static String[] zonesAM = { "Asia/Yerevan" };
    private final static String[] zonesTG = { "Africa/Lome" };
    private final static String[] zonesBW = { "Africa/Gaborone" };
    private final static String[] zonesTF = { "Indian/Kerguelen" };
    private final static String[] zonesBY = { "Europe/Minsk" };
    private final static String[] zonesTD = { "Africa/Ndjamena" };
    private final static String[] zonesTK = { "Pacific/Fakaofo" };
    private final static String[] zonesBS = { "America/Nassau" };
    private final static String[] zonesTJ = { "Asia/Dushanbe" };
    /**
     * Fifteen ids. "America/Sao_Paulo" is the one shared with AR and UY.
     */
    private final static String[] zonesBR = { "America/Rio_Branco", "America/Fortaleza", "America/Cuiaba",
            "America/Santarem", "America/Belem", "America/Sao_Paulo", "America/Recife", "America/Boa_Vista", "America/Manaus",
            "America/Campo_Grande", "America/Porto_Velho", "America/Bahia", "America/Araguaina", "America/Maceio",
            "America/Noronha"};
    private final static String[] zonesTH = { "Asia/Bangkok" };
    private final static String[] zonesBT = { "Asia/Thimphu" };
    private final static String[] zonesTO = { "Pacific/Tongatapu" };
    private final static String[] zonesTN = { "Africa/Tunis" };
    private final static String[] zonesTM = { "Asia/Ashgabat" };
    private final static String[] zonesTL = { "Asia/Dili" };
    /**
     * Twenty-five ids. "America/New_York" is shared with zonesUS and comes before the other
     * Eastern-offset entries such as Toronto and Montreal, so a ties-on-Eastern longitude for "CA"
     * returns "America/New_York".
     */
    private final static String[] zonesCA = { "America/Inuvik", "America/Dawson_Creek", "America/Glace_Bay", "America/Cambridge_Bay",
            "America/Yellowknife", "America/New_York", "America/St_Johns", "America/Atikokan", "America/Halifax",
            "America/Swift_Current", "America/Whitehorse", "America/Moncton", "America/Pangnirtung", "America/Winnipeg",
            "America/Vancouver", "America/Blanc-Sablon", "America/Thunder_Bay", "America/Toronto", "America/Rainy_River",
            "America/Edmonton", "America/Rankin_Inlet", "America/Regina", "America/Iqaluit", "America/Goose_Bay",
            "America/Montreal"};
    private final static String[] zonesTR = { "Europe/Istanbul" };
    private final static String[] zonesBZ = { "America/Belize" };
    private final static String[] zonesBF = { "Africa/Ouagadougou" };
    private final static String[] zonesSV = { "America/El_Salvador" };
    private final static String[] zonesBG = { "Europe/Sofia" };
    private final static String[] zonesSS = { "Africa/Juba" };
    private final static String[] zonesBH = { "Asia/Bahrain" };
    private final static String[] zonesST = { "Africa/Sao_Tome" };
    private final static String[] zonesBI = { "Africa/Bujumbura" };
    private final static String[] zonesSY = { "Asia/Damascus" };
    private final static String[] zonesBB = { "America/Barbados" };
    private final static String[] zonesSZ = { "Africa/Mbabane" };
    private final static String[] zonesBD = { "Asia/Dhaka" };
    private final static String[] zonesSX = { "America/Lower_Princes" };
    private final static String[] zonesBE = { "Europe/Brussels" };
    private final static String[] zonesBN = { "Asia/Brunei" };
    /**
     * "America/Argentina/Salta" is shared with zonesAR.
     */
    private final static String[] zonesBO = { "America/La_Paz", "America/Argentina/Salta" };
    private final static String[] zonesBQ = { "America/Kralendijk" };
    private final static String[] zonesBJ = { "Africa/Porto-Novo" };
    private final static String[] zonesTC = { "America/Grand_Turk" };
    private final static String[] zonesBL = { "America/St_Barthelemy" };
    private final static String[] zonesBM = { "Atlantic/Bermuda" };
    private final static String[] zonesCZ = { "Europe/Prague" };
    private final static String[] zonesSD = { "Africa/Khartoum" };
    /**
     * "Europe/London" is also the only entry of zonesGB.
     */
    private final static String[] zonesCY = { "Asia/Nicosia", "Europe/London" };
    private final static String[] zonesSC = { "Indian/Mahe" };
    private final static String[] zonesCX = { "Indian/Christmas" };
    private final static String[] zonesSE = { "Europe/Stockholm" };
    private final static String[] zonesCW = { "America/Curacao" };
    private final static String[] zonesSH = { "Atlantic/St_Helena" };
    private final static String[] zonesCV = { "Atlantic/Cape_Verde" };
    private final static String[] zonesSG = { "Asia/Singapore" };
    private final static String[] zonesCU = { "America/Havana" };
    private final static String[] zonesSJ = { "Arctic/Longyearbyen" };
    private final static String[] zonesSI = { "Europe/Ljubljana" };
    private final static String[] zonesSL = { "Africa/Freetown" };
    private final static String[] zonesSK = { "Europe/Bratislava" };
    private final static String[] zonesSN = { "Africa/Dakar" };
    private final static String[] zonesSM = { "Europe/San_Marino" };
    private final static String[] zonesSO = { "Africa/Mogadishu" };
    private final static String[] zonesSR = { "America/Paramaribo" };
    private final static String[] zonesCI = { "Africa/Abidjan" };
    private final static String[] zonesRS = { "Europe/Belgrade" };
    private final static String[] zonesCG = { "Africa/Brazzaville" };
    private final static String[] zonesCH = { "Europe/Zurich" };
    /**
     * Sixteen ids. Their raw offsets come from the rules bundled with the running JDK, so which
     * entry wins for a given longitude can change with a tzdata update even though this array
     * stays the same.
     */
    private final static String[] zonesRU = { "Europe/Samara", "Asia/Yekaterinburg", "Asia/Yakutsk",
            "Asia/Irkutsk",  "Asia/Anadyr", "Asia/Kamchatka", "Europe/Kaliningrad", "Asia/Vladivostok", "Asia/Novokuznetsk", "Asia/Omsk",
            "Europe/Volgograd", "Asia/Novosibirsk", "Asia/Magadan", "Asia/Sakhalin", "Asia/Krasnoyarsk", "Europe/Moscow"
    };

    private final static String[] zonesCF = { "Africa/Bangui" };
    private final static String[] zonesRW = { "Africa/Kigali" };
    private final static String[] zonesCC = { "Indian/Cocos" };
    /**
     * Two zones in one country, compared only by raw offset in findNearestZoneId.
     */
    private final static String[] zonesCD = { "Africa/Lubumbashi", "Africa/Kinshasa" };
    private final static String[] zonesCR = { "America/Costa_Rica" };
    private final static String[] zonesCO = { "America/Bogota" };
    private final static String[] zonesCM = { "Africa/Douala" };
    /**
     * Five ids, with "Asia/Shanghai" shared with zonesTW.
     */
    private final static String[] zonesCN = { "Asia/Harbin", "Asia/Kashgar", "Asia/Urumqi", "Asia/Chongqing", "Asia/Shanghai" };
    private final static String[] zonesCK = { "Pacific/Rarotonga" };
    private final static String[] zonesSA = { "Asia/Riyadh" };
    private final static String[] zonesCL = { "Pacific/Easter", "America/Santiago" };
    private final static String[] zonesSB = { "Pacific/Guadalcanal" };
    private final static String[] zonesLV = { "Europe/Riga" };
    private final static String[] zonesLU = { "Europe/Luxembourg" };
    private final static String[] zonesLT = { "Europe/Vilnius" };
    private final static String[] zonesLY = { "Africa/Tripoli" };
    /**
     * "Africa/Johannesburg" is also the only entry of zonesZA.
     */
    private final static String[] zonesLS = { "Africa/Maseru", "Africa/Johannesburg" };
    private final static String[] zonesLR = { "Africa/Monrovia" };
    private final static String[] zonesMG = { "Indian/Antananarivo" };
    private final static String[] zonesMH = { "Pacific/Majuro", "Pacific/Kwajalein" };
    private final static String[] zonesME = { "Europe/Podgorica" };
    private final static String[] zonesMF = { "America/Guadeloupe" };
    private final static String[] zonesMK = { "Europe/Skopje" };
    private final static String[] zonesML = { "Africa/Bamako" };
    /**
     * "Europe/Paris" is shared with zonesFR and is listed first, so it wins any tie with
     * "Europe/Monaco".
     */
    private final static String[] zonesMC = { "Europe/Paris", "Europe/Monaco"};
    private final static String[] zonesMD = { "Europe/Chisinau" };
    private final static String[] zonesMA = { "Africa/Casablanca" };
    private final static String[] zonesMV = { "Indian/Maldives" };
    private final static String[] zonesMU = { "Indian/Mauritius" };
    /**
     * Thirteen ids. "America/Phoenix" is shared with zonesUS.
     */
    private final static String[] zonesMX = {"America/Tijuana", "America/Mexico_City", "America/Bahia_Banderas", "America/Phoenix",
            "America/Matamoros", "America/Santa_Isabel", "America/Ojinaga", "America/Chihuahua", "America/Merida", "America/Cancun",
            "America/Mazatlan", "America/Hermosillo", "America/Monterrey"};
    private final static String[] zonesMW = { "Africa/Blantyre" };
    private final static String[] zonesMZ = { "Africa/Maputo" };
    private final static String[] zonesMY = { "Asia/Kuching", "Asia/Kuala_Lumpur" };
    private final static String[] zonesMN = { "Asia/Choibalsan", "Asia/Ulaanbaatar" };
    private final static String[] zonesMM = { "Asia/Rangoon" };
    private final static String[] zonesMP = { "Pacific/Saipan" };
    private final static String[] zonesMO = { "Asia/Macau" };
    private final static String[] zonesMR = { "Africa/Nouakchott" };
    private final static String[] zonesMQ = { "America/Martinique" };
    private final static String[] zonesMT = { "Europe/Malta" };
    private final static String[] zonesMS = { "America/Montserrat" };
    private final static String[] zonesNF = { "Pacific/Norfolk" };
    private final static String[] zonesNG = { "Africa/Lagos" };
    private final static String[] zonesNI = { "America/Managua" };
    private final static String[] zonesNL = { "Europe/Amsterdam" };
    private final static String[] zonesNA = { "Africa/Windhoek" };
    private final static String[] zonesNC = { "Pacific/Noumea" };
    private final static String[] zonesNE = { "Africa/Niamey" };
    /**
     * For lon = 174.78 the solar offset is 41,947,200 ms: Auckland (+43,200,000) differs by
     * 1,252,800 and Chatham (+45,900,000) by 3,952,800, so "Pacific/Auckland" is chosen despite
     * being listed second.
     */
    private final static String[] zonesNZ = { "Pacific/Chatham", "Pacific/Auckland" };
    private final static String[] zonesNU = { "Pacific/Niue" };
    private final static String[] zonesNR = { "Pacific/Nauru" };
    private final static String[] zonesNP = { "Asia/Kathmandu" };
    private final static String[] zonesNO = { "Europe/Oslo" };
    private final static String[] zonesOM = { "Asia/Muscat" };
    private final static String[] zonesPL = { "Europe/Warsaw" };
    private final static String[] zonesPM = { "America/Miquelon" };
    private final static String[] zonesPN = { "Pacific/Pitcairn" };
    private final static String[] zonesPH = { "Asia/Manila" };
    private final static String[] zonesPK = { "Asia/Karachi" };
    private final static String[] zonesPE = { "America/Lima" };
    private final static String[] zonesPF = { "Pacific/Tahiti", "Pacific/Gambier" };
    private final static String[] zonesPG = { "Pacific/Port_Moresby" };
    private final static String[] zonesPA = { "America/Panama" };
    private final static String[] zonesHK = { "Asia/Hong_Kong" };
    private final static String[] zonesZA = { "Africa/Johannesburg" };
    private final static String[] zonesHN = { "America/Tegucigalpa" };
    private final static String[] zonesHR = { "Europe/Zagreb" };
    private final static String[] zonesHT = { "America/Port-au-Prince" };
    private final static String[] zonesHU = { "Europe/Budapest" };
    private final static String[] zonesZM = { "Africa/Lusaka" };
    private final static String[] zonesZW = { "Africa/Harare" };
    private final static String[] zonesID = { "Asia/Pontianak", "Asia/Makassar", "Asia/Jakarta", "Asia/Jayapura" };
    private final static String[] zonesIE = { "Europe/Dublin" };
    /**
     * Shares both names with zonesPS.
     */
    private final static String[] zonesIL = { "Asia/Jerusalem", "Asia/Hebron" };
    private final static String[] zonesIM = { "Europe/Isle_of_Man" };
    private final static String[] zonesIN = { "Asia/Kolkata" };
    private final static String[] zonesIQ = { "Asia/Baghdad" };
    private final static String[] zonesIR = { "Asia/Tehran" };
    private final static String[] zonesYE = { "Asia/Aden" };
    private final static String[] zonesIS = { "Atlantic/Reykjavik" };
    private final static String[] zonesIT = { "Europe/Rome" };
    private final static String[] zonesJE = { "Europe/Jersey" };
    private final static String[] zonesYT = { "Indian/Mayotte" };
    private final static String[] zonesJP = { "Asia/Tokyo" };
    private final static String[] zonesJO = { "Asia/Amman" };
    private final static String[] zonesJM = { "America/Jamaica" };
    private final static String[] zonesKI = { "Pacific/Kiritimati", "Pacific/Tarawa" };
    private final static String[] zonesKH = { "Asia/Phnom_Penh" };
    private final static String[] zonesKG = { "Asia/Bishkek", "Asia/Tashkent" };
    private final static String[] zonesKE = { "Africa/Nairobi" };
    private final static String[] zonesKP = { "Asia/Pyongyang" };
    private final static String[] zonesKR = { "Asia/Seoul" };
    private final static String[] zonesKM = { "Indian/Comoro" };
    private final static String[] zonesKN = { "America/St_Kitts" };
    private final static String[] zonesKW = { "Asia/Kuwait" };
    private final static String[] zonesKY = { "America/Cayman" };
    /**
     * Five ids, compared by raw offset like every multi-zone list.
     */
    private final static String[] zonesKZ = { "Asia/Qyzylorda", "Asia/Aqtobe", "Asia/Oral", "Asia/Almaty", "Asia/Aqtau" };
    private final static String[] zonesLA = { "Asia/Vientiane" };
    private final static String[] zonesLC = { "America/St_Lucia" };
    private final static String[] zonesLB = { "Asia/Beirut" };
    private final static String[] zonesLI = { "Europe/Vaduz" };
    /**
     * This is the last array; every array must be declared above the static block so it is already
     * assigned when its registerCountry call runs.
     */
    private final static String[] zonesLK = { "Asia/Colombo" };

    /**
     * Keys are the codes exactly as passed to registerCountry, so lookups are case-sensitive and
     * "us" finds nothing. Values are the private arrays themselves, so writing into a returned
     * array changes what every later caller sees. Java runs static initializers in source order;
     * this map must stay above the static block, or it would still be null when registerCountry
     * uses it.
     */
    public final static HashMap<String, String[]> zonesByCountry = new HashMap<String, String[]>();
    /**
     * Reverse index from the Hashes.hash value of a zone name to that name, built from every
     * registered array. A name listed under several codes occupies one entry, and the entry
     * carries no country, so the country must come from zonesByCountry.
     */
    public final static HashMap<Long, String> zoneByHash = new HashMap<Long, String>();

    /**
     * The explicit false initializer also runs in source order. Placed below the static block, it
     * would run after the block and reset the flag to false, undoing the guard registerCountry
     * relies on.
     */
    private static boolean initialized = false;

    static {
        // Order of these calls only decides which of two different names with an equal hash is the
        // one reported, since the later one fails the check. Repeated identical names are accepted
        // whatever the order.
        registerCountry("VU", zonesVU);
        registerCountry("VN", zonesVN);
        registerCountry("EC", zonesEC);
        registerCountry("VI", zonesVI);
        registerCountry("DZ", zonesDZ);
        registerCountry("VG", zonesVG);
        registerCountry("VE", zonesVE);
        registerCountry("DM", zonesDM);
        registerCountry("VC", zonesVC);
        registerCountry("DO", zonesDO);
        registerCountry("VA", zonesVA);
        registerCountry("DE", zonesDE);
        registerCountry("UZ", zonesUZ);
        registerCountry("UY", zonesUY);
        registerCountry("DK", zonesDK);
        registerCountry("DJ", zonesDJ);
        // Registers the 28-entry US list; the order of that array, not of these calls, decides
        // ties in findNearestZoneId.
        registerCountry("US", zonesUS);
        registerCountry("UG", zonesUG);
        registerCountry("UA", zonesUA);
        registerCountry("ET", zonesET);
        registerCountry("ES", zonesES);
        registerCountry("ER", zonesER);
        registerCountry("EH", zonesEH);
        registerCountry("EG", zonesEG);
        registerCountry("TZ", zonesTZ);
        registerCountry("EE", zonesEE);
        registerCountry("TT", zonesTT);
        registerCountry("TW", zonesTW);
        registerCountry("TV", zonesTV);
        registerCountry("GD", zonesGD);
        registerCountry("GE", zonesGE);
        registerCountry("GF", zonesGF);
        registerCountry("GA", zonesGA);
        registerCountry("GB", zonesGB);
        registerCountry("XK", zonesXK);
        registerCountry("FR", zonesFR);
        registerCountry("FO", zonesFO);
        registerCountry("FK", zonesFK);
        registerCountry("FJ", zonesFJ);
        registerCountry("FM", zonesFM);
        registerCountry("FI", zonesFI);
        registerCountry("WS", zonesWS);
        registerCountry("GY", zonesGY);
        registerCountry("GW", zonesGW);
        registerCountry("GU", zonesGU);
        registerCountry("GT", zonesGT);
        registerCountry("GS", zonesGS);
        registerCountry("GR", zonesGR);
        registerCountry("GQ", zonesGQ);
        registerCountry("GP", zonesGP);
        registerCountry("WF", zonesWF);
        registerCountry("GN", zonesGN);
        registerCountry("GM", zonesGM);
        registerCountry("GL", zonesGL);
        registerCountry("GI", zonesGI);
        registerCountry("GH", zonesGH);
        registerCountry("GG", zonesGG);
        registerCountry("RE", zonesRE);
        registerCountry("RO", zonesRO);
        registerCountry("AT", zonesAT);
        registerCountry("AS", zonesAS);
        registerCountry("AR", zonesAR);
        registerCountry("AQ", zonesAQ);
        registerCountry("AX", zonesAX);
        registerCountry("QA", zonesQA);
        registerCountry("AW", zonesAW);
        registerCountry("AU", zonesAU);
        registerCountry("AZ", zonesAZ);
        registerCountry("BA", zonesBA);
        registerCountry("PT", zonesPT);
        registerCountry("AD", zonesAD);
        registerCountry("PW", zonesPW);
        registerCountry("AG", zonesAG);
        registerCountry("PR", zonesPR);
        registerCountry("AE", zonesAE);
        registerCountry("PS", zonesPS);
        registerCountry("AF", zonesAF);
        registerCountry("AL", zonesAL);
        registerCountry("AI", zonesAI);
        registerCountry("AO", zonesAO);
        registerCountry("PY", zonesPY);
        registerCountry("AM", zonesAM);
        registerCountry("BW", zonesBW);
        registerCountry("TG", zonesTG);
        registerCountry("TF", zonesTF);
        registerCountry("BY", zonesBY);
        registerCountry("TD", zonesTD);
        registerCountry("BS", zonesBS);
        registerCountry("TK", zonesTK);
        registerCountry("BR", zonesBR);
        registerCountry("TJ", zonesTJ);
        registerCountry("BT", zonesBT);
        registerCountry("TH", zonesTH);
        registerCountry("TO", zonesTO);
        registerCountry("TN", zonesTN);
        registerCountry("TM", zonesTM);
        registerCountry("TL", zonesTL);
        registerCountry("CA", zonesCA);
        registerCountry("TR", zonesTR);
        registerCountry("BZ", zonesBZ);
        registerCountry("BF", zonesBF);
        registerCountry("SV", zonesSV);
        registerCountry("BG", zonesBG);
        registerCountry("SS", zonesSS);
        registerCountry("BH", zonesBH);
        registerCountry("ST", zonesST);
        registerCountry("BI", zonesBI);
        registerCountry("SY", zonesSY);
        registerCountry("BB", zonesBB);
        registerCountry("SZ", zonesSZ);
        registerCountry("BD", zonesBD);
        registerCountry("SX", zonesSX);
        registerCountry("BE", zonesBE);
        registerCountry("BN", zonesBN);
        registerCountry("BO", zonesBO);
        registerCountry("BQ", zonesBQ);
        registerCountry("BJ", zonesBJ);
        registerCountry("TC", zonesTC);
        registerCountry("BL", zonesBL);
        registerCountry("BM", zonesBM);
        registerCountry("CZ", zonesCZ);
        registerCountry("SD", zonesSD);
        registerCountry("CY", zonesCY);
        registerCountry("SC", zonesSC);
        registerCountry("CX", zonesCX);
        registerCountry("SE", zonesSE);
        registerCountry("CW", zonesCW);
        registerCountry("SH", zonesSH);
        registerCountry("CV", zonesCV);
        registerCountry("SG", zonesSG);
        registerCountry("CU", zonesCU);
        registerCountry("SJ", zonesSJ);
        registerCountry("SI", zonesSI);
        registerCountry("SL", zonesSL);
        registerCountry("SK", zonesSK);
        registerCountry("SN", zonesSN);
        registerCountry("SM", zonesSM);
        registerCountry("SO", zonesSO);
        registerCountry("SR", zonesSR);
        registerCountry("CI", zonesCI);
        registerCountry("RS", zonesRS);
        registerCountry("CG", zonesCG);
        registerCountry("CH", zonesCH);
        registerCountry("RU", zonesRU);
        registerCountry("CF", zonesCF);
        registerCountry("RW", zonesRW);
        registerCountry("CC", zonesCC);
        registerCountry("CD", zonesCD);
        registerCountry("CR", zonesCR);
        registerCountry("CO", zonesCO);
        registerCountry("CM", zonesCM);
        registerCountry("CN", zonesCN);
        registerCountry("CK", zonesCK);
        registerCountry("SA", zonesSA);
        registerCountry("CL", zonesCL);
        registerCountry("SB", zonesSB);
        registerCountry("LV", zonesLV);
        registerCountry("LU", zonesLU);
        registerCountry("LT", zonesLT);
        registerCountry("LY", zonesLY);
        registerCountry("LS", zonesLS);
        registerCountry("LR", zonesLR);
        registerCountry("MG", zonesMG);
        registerCountry("MH", zonesMH);
        registerCountry("ME", zonesME);
        registerCountry("MF", zonesMF);
        registerCountry("MK", zonesMK);
        registerCountry("ML", zonesML);
        registerCountry("MC", zonesMC);
        registerCountry("MD", zonesMD);
        registerCountry("MA", zonesMA);
        registerCountry("MV", zonesMV);
        registerCountry("MU", zonesMU);
        registerCountry("MX", zonesMX);
        registerCountry("MW", zonesMW);
        registerCountry("MZ", zonesMZ);
        registerCountry("MY", zonesMY);
        registerCountry("MN", zonesMN);
        registerCountry("MM", zonesMM);
        registerCountry("MP", zonesMP);
        registerCountry("MO", zonesMO);
        registerCountry("MR", zonesMR);
        registerCountry("MQ", zonesMQ);
        registerCountry("MT", zonesMT);
        registerCountry("MS", zonesMS);
        registerCountry("NF", zonesNF);
        registerCountry("NG", zonesNG);
        registerCountry("NI", zonesNI);
        registerCountry("NL", zonesNL);
        registerCountry("NA", zonesNA);
        registerCountry("NC", zonesNC);
        registerCountry("NE", zonesNE);
        registerCountry("NZ", zonesNZ);
        registerCountry("NU", zonesNU);
        registerCountry("NR", zonesNR);
        registerCountry("NP", zonesNP);
        registerCountry("NO", zonesNO);
        registerCountry("OM", zonesOM);
        registerCountry("PL", zonesPL);
        registerCountry("PM", zonesPM);
        registerCountry("PN", zonesPN);
        registerCountry("PH", zonesPH);
        registerCountry("PK", zonesPK);
        registerCountry("PE", zonesPE);
        registerCountry("PF", zonesPF);
        registerCountry("PG", zonesPG);
        registerCountry("PA", zonesPA);
        registerCountry("HK", zonesHK);
        registerCountry("ZA", zonesZA);
        registerCountry("HN", zonesHN);
        registerCountry("HR", zonesHR);
        registerCountry("HT", zonesHT);
        registerCountry("HU", zonesHU);
        registerCountry("ZM", zonesZM);
        registerCountry("ID", zonesID);
        registerCountry("ZW", zonesZW);
        registerCountry("IE", zonesIE);
        registerCountry("IL", zonesIL);
        registerCountry("IM", zonesIM);
        registerCountry("IN", zonesIN);
        registerCountry("IQ", zonesIQ);
        registerCountry("IR", zonesIR);
        registerCountry("IS", zonesIS);
        registerCountry("YE", zonesYE);
        registerCountry("IT", zonesIT);
        registerCountry("JE", zonesJE);
        registerCountry("YT", zonesYT);
        registerCountry("JP", zonesJP);
        registerCountry("JO", zonesJO);
        registerCountry("JM", zonesJM);
        registerCountry("KI", zonesKI);
        registerCountry("KH", zonesKH);
        registerCountry("KG", zonesKG);
        registerCountry("KE", zonesKE);
        registerCountry("KP", zonesKP);
        registerCountry("KR", zonesKR);
        registerCountry("KM", zonesKM);
        registerCountry("KN", zonesKN);
        registerCountry("KW", zonesKW);
        registerCountry("KY", zonesKY);
        registerCountry("KZ", zonesKZ);
        registerCountry("LA", zonesLA);
        registerCountry("LC", zonesLC);
        registerCountry("LB", zonesLB);
        registerCountry("LI", zonesLI);
        registerCountry("LK", zonesLK);

        // Set only after every call above has returned. If a call throws, the exception escapes
        // the static initializer, the JVM reports ExceptionInInitializerError, and later uses of
        // the class fail with NoClassDefFoundError.
        initialized = true;
    }



    /**
     * The zone of the country whose standard offset is nearest to the solar time at the
     * longitude; null when the country has no listed zones.
     */
    public static String findNearestZoneId(final String countryCode, final double lat, final double lon) {
        // HashMap.get returns null both for an unregistered code and for a null countryCode, since
        // HashMap accepts null keys, so both take the null return below, as does an empty array.
        final String[] zones = zonesByCountry.get(countryCode);
        if (zones == null || zones.length == 0) {
            return null;
        }
        // One degree of longitude is four minutes of solar time: 86,400,000 ms per day divided by
        // 360 gives 240,000 ms. For lon = -74.0 this is -17,760,000 ms, about -4h56m; east
        // longitudes are positive, matching the sign of getRawOffset. The cast truncates toward
        // zero, and a NaN lon casts to 0.
        final long solarOffset = (long) (lon * 240000L);
        // Starting from zones[0] gives a defined result. With bestDiff at Long.MAX_VALUE, the
        // first zone's difference replaces it for any ordinary longitude.
        String best = zones[0];
        long bestDiff = Long.MAX_VALUE;
        for (final String zone : zones) {
            // getRawOffset excludes daylight saving, so the choice does not depend on the current
            // date. For "US" at lon -74, an Eastern zone gives |-18,000,000 + 17,760,000| =
            // 240,000 and America/Chicago gives 3,840,000. TimeZone.getTimeZone returns GMT for an
            // id the JDK does not recognise, so such an entry competes with offset 0.
            final long diff = Math.abs(TimeZone.getTimeZone(zone).getRawOffset() - solarOffset);
            // Strict less-than keeps the earliest of equal differences, so array order breaks
            // ties. In the -74 example, "America/Indiana/Indianapolis" precedes "America/New_York"
            // in zonesUS and is the one returned.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = zone;
            }
        }
        // The result is always an element of the country's own array, so a point outside the
        // country still maps to one of that country's zones.
        return best;
    }

    /**
     * Adds one code's array to both maps and is meant to run only from the static block, which the
     * initialized check tests. zones must be non-null, since zones.length is read right after the
     * put.
     */
    private static void registerCountry(final String code, final String[] zones) {
        // After class initialization the maps are shared, unsynchronized HashMaps, so this check
        // marks any later registration as a broken precondition.
        Assertions.assertTrue(!initialized);
        // put replaces any earlier array under the same code without complaint. A duplicate code
        // would keep only its last array here, while zoneByHash would keep the names from both.
        zonesByCountry.put(code, zones);
        for (int i = 0; i < zones.length; ++i) {
            // Two different names could produce the same key, which is why the check below
            // compares the stored name rather than only testing whether the key is present.
            final long hash = Hashes.hash(zones[i]);
            // The "Key conflict: " message passed to the check is concatenated before the call on
            // every pass, whether or not the condition holds.
            final HashMap<Long, String> hm = zoneByHash;
            // The same zone name may appear under multiple countries; only a different name with the same hash is a conflict
            Assertions.assertCondition(!hm.containsKey(hash)
                            || StringUtils.isEqual(zones[i], hm.get(hash)),
                    "Key conflict: " + zones[i]);
            // Re-putting a name that is already stored writes an equal value, so a repeat such as
            // "Europe/Belgrade" from XK, BA and RS leaves a single entry.
            hm.put(hash, zones[i]);
        }
    }


}
