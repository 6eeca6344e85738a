package com.jalrevel.common.proto.forecast;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.proto.basic.BasicProto;

/**
 * Outer class of ForecastProto.proto: its file descriptor, and the descriptor and field accessor
 * table of each message, which the flat message classes of this package read.
 */
public final class ForecastProto {
    /**
     * Nothing in this class assigns this field directly. The index lookups in the static block
     * read it through getDescriptor(), so it must be non-null once internalBuildGeneratedFileFrom
     * returns.
     */
    static Descriptors.FileDescriptor descriptor;
    /**
     * There is one descriptor and accessor table pair per message type, plus the two nested Params
     * types: 30 pairs in all. Each pair is written once in the static block, in the order the file
     * descriptor lists the types.
     */
    static final Descriptors.Descriptor cacheCurrentForecastInfoProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheCurrentForecastInfoProtoFieldAccessorTable;
    static final Descriptors.Descriptor cacheDayForecastInfoProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheDayForecastInfoProtoFieldAccessorTable;
    static final Descriptors.Descriptor cacheDayForecastInfoParamsDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheDayForecastInfoParamsFieldAccessorTable;
    static final Descriptors.Descriptor cacheForecastInfoListDbProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheForecastInfoListDbProtoFieldAccessorTable;
    static final Descriptors.Descriptor cacheForecastInfoProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheForecastInfoProtoFieldAccessorTable;
    static final Descriptors.Descriptor cacheThreeHoursForecastInfoProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheThreeHoursForecastInfoProtoFieldAccessorTable;
    static final Descriptors.Descriptor cacheThreeHoursForecastInfoParamsDescriptor;
    static GeneratedMessage.FieldAccessorTable cacheThreeHoursForecastInfoParamsFieldAccessorTable;
    static final Descriptors.Descriptor displayWeatherForecastContentsDescriptor;
    static GeneratedMessage.FieldAccessorTable displayWeatherForecastContentsFieldAccessorTable;
    static final Descriptors.Descriptor displayWeatherForecastEntryIdDescriptor;
    static GeneratedMessage.FieldAccessorTable displayWeatherForecastEntryIdFieldAccessorTable;
    static final Descriptors.Descriptor forecastInfoCacheStrProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable forecastInfoCacheStrProtoFieldAccessorTable;
    static final Descriptors.Descriptor forecastInfoCacheStrQueryProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable forecastInfoCacheStrQueryProtoFieldAccessorTable;
    static final Descriptors.Descriptor forecastSourceTypeProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable forecastSourceTypeProtoFieldAccessorTable;
    static final Descriptors.Descriptor loadForecastInfoCacheArgsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable loadForecastInfoCacheArgsProtoFieldAccessorTable;
    static final Descriptors.Descriptor loadWeatherForecastArgsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable loadWeatherForecastArgsProtoFieldAccessorTable;
    static final Descriptors.Descriptor loadWeatherForecastReturnProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable loadWeatherForecastReturnProtoFieldAccessorTable;
    static final Descriptors.Descriptor localeCacheForecastInfoWithNameProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable localeCacheForecastInfoWithNameProtoFieldAccessorTable;
    static final Descriptors.Descriptor multiCacheForecastInfoProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multiCacheForecastInfoProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleCacheForecastInfoListDbProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleCacheForecastInfoListDbProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleDisplayWeatherForecastEntryIdProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleDisplayWeatherForecastEntryIdProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleDisplayWeatherForecastsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleDisplayWeatherForecastsProtoFieldAccessorTable;
    static final Descriptors.Descriptor multipleWeatherForecastQueryDescriptor;
    static GeneratedMessage.FieldAccessorTable multipleWeatherForecastQueryFieldAccessorTable;
    static final Descriptors.Descriptor oneWeatherForecastProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable oneWeatherForecastProtoFieldAccessorTable;
    static final Descriptors.Descriptor timeInTimeZoneDescriptor;
    static GeneratedMessage.FieldAccessorTable timeInTimeZoneAccessorTable;
    static final Descriptors.Descriptor translationMapDescriptor;
    static GeneratedMessage.FieldAccessorTable translationMapAccessorTable;
    static final Descriptors.Descriptor translationProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable translationProtoFieldAccessorTable;
    static final Descriptors.Descriptor weatherForecastDbContentProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable weatherForecastDbContentProtoFieldAccessorTable;
    static final Descriptors.Descriptor weatherForecastDbKeyValueProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable weatherForecastDbKeyValueProtoFieldAccessorTable;
    static final Descriptors.Descriptor weatherForecastQueryProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable weatherForecastQueryProtoFieldAccessorTable;
    static final Descriptors.Descriptor weatherForecastsProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable weatherForecastsProtoFieldAccessorTable;
    static final Descriptors.Descriptor widgetContentProtoDescriptor;
    static GeneratedMessage.FieldAccessorTable widgetContentProtoFieldAccessorTable;

    /**
     * This class holds only static state, and nothing ever creates an instance of it.
     */
    private ForecastProto() {
    }

    /**
     * Returns the field set during the build call. The value is valid only after the static
     * initialiser of this class has completed.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Leaves the registry unchanged, because the body registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    static {
        // The serialized file descriptor, held as a single array element built by compile-time
        // concatenation. The library turns each char into one byte and joins the elements, so this
        // text is protobuf wire data. A hand edit that changes any length breaks the build call,
        // and class initialisation then fails. Message order and field order in this data fix the
        // indexes and the name arrays below.
        String[] descriptorData = {
            "\n\023ForecastProto.proto\022\037com.satoq.common." +
            "proto.forecast\032\026basic/BasicProto.proto\"\257" +
            "\004\n\035CacheCurrentForecastInfoProto\022\034\n\024obta" +
            "ined_time_millis\030\001 \001(\003\022.\n&start_time_mil" +
            "lis_with_timezone_offset\030\002 \001(\003\022C\n\006source" +
            "\030\003 \001(\01623.com.satoq.common.proto.forecast" +
            ".ForecastSourceType\022\014\n\004msid\030\004 \001(\t\022\026\n\016win" +
            "d_direction\030\005 \001(\005\022\022\n\nwind_speed\030\006 \001(\005\022\025\n" +
            "\rtemperature_f\030\007 \001(\002\022\020\n\010humidity\030\010 \001(\005\022\014" +
            "\n\004icon\030\t \001(\005\022\031\n\021condition_name_id\030\n \001(\005\022" +
            "\014\n\004rain\030\013 \001(\005\022I\n\013translation\030\024 \001(\01324.com" +
            ".satoq.common.proto.forecast.Translation" +
            "MapProto\022N\n\020time_in_timezone\030\036 \001(\01324.com" +
            ".satoq.common.proto.forecast.TimeInTimeZ" +
            "oneProto\022F\n\007version\030d \001(\01625.com.satoq.co" +
            "mmon.proto.forecast.CacheForecastVersion" +
            "\"\353\004\n\031CacheDayForecastInfoProto\022\034\n\024obtain" +
            "ed_time_millis\030\001 \001(\003\022C\n\006source\030\002 \001(\01623.c" +
            "om.satoq.common.proto.forecast.ForecastS" +
            "ourceType\022\014\n\004msid\030\003 \001(\t\022Q\n\006params\030\004 \003(\0132" +
            "A.com.satoq.common.proto.forecast.CacheD" +
            "ayForecastInfoProto.Params\022F\n\007version\030d " +
            "\001(\01625.com.satoq.common.proto.forecast.Ca" +
            "cheForecastVersion\032\301\002\n\006Params\022.\n&start_t" +
            "ime_millis_with_timezone_offset\030\001 \001(\003\022\031\n" +
            "\021condition_name_id\030\002 \001(\005\022\014\n\004rain\030\003 \001(\005\022\014" +
            "\n\004icon\030\004 \001(\005\022\032\n\022high_temperature_f\030\005 \001(\002" +
            "\022\031\n\021low_temperature_f\030\006 \001(\002\022I\n\013translati" +
            "on\030\024 \001(\01324.com.satoq.common.proto.foreca" +
            "st.TranslationMapProto\022N\n\020time_in_timezo" +
            "ne\030\036 \001(\01324.com.satoq.common.proto.foreca" +
            "st.TimeInTimeZoneProto\"y\n\034CacheForecastI" +
            "nfoListDbProto\022\014\n\004msid\030\001 \001(\t\022\022\n\nsource_s" +
            "tr\030\002 \001(\t\022\031\n\021database_entry_id\030\003 \001(\t\022\034\n\024o" +
            "btained_time_millis\030\004 \001(\003\"\221\005\n\026CacheForec" +
            "astInfoProto\022\034\n\024obtained_time_millis\030\001 \001" +
            "(\003\022\014\n\004msid\030\002 \001(\t\022C\n\006source\030\003 \001(\01623.com.s" +
            "atoq.common.proto.forecast.ForecastSourc" +
            "eType\022X\n\020current_forecast\030\n \001(\0132>.com.sa" +
            "toq.common.proto.forecast.CacheCurrentFo" +
            "recastInfoProto\022_\n\024three_hours_forecast\030" +
            "\013 \001(\0132A.com.satoq.common.proto.forecast." +
            "CacheThreeHoursForecastInfoProto\022P\n\014day_" +
            "forecast\030\014 \001(\0132:.com.satoq.common.proto." +
            "forecast.CacheDayForecastInfoProto\022\023\n\013ow" +
            "m_api_key\030\024 \001(\t\022F\n\007version\030d \001(\01625.com.s" +
            "atoq.common.proto.forecast.CacheForecast" +
            "Version\022:\n\006status\030\310\001 \001(\0132).com.satoq.com" +
            "mon.proto.basic.ResultProto\022\024\n\013error_cou" +
            "nt\030\312\001 \001(\005\022J\n\020cache_error_code\030\313\001 \001(\0162/.c" +
            "om.satoq.common.proto.forecast.CacheErro" +
            "rCode\"\325\005\n CacheThreeHoursForecastInfoPro" +
            "to\022\034\n\024obtained_time_millis\030\001 \001(\003\022.\n&star" +
            "t_time_millis_with_timezone_offset\030\002 \001(\003" +
            "\022C\n\006source\030\003 \001(\01623.com.satoq.common.prot" +
            "o.forecast.ForecastSourceType\022\014\n\004msid\030\004 " +
            "\001(\t\022X\n\006params\030\005 \003(\0132H.com.satoq.common.p" +
            "roto.forecast.CacheThreeHoursForecastInf" +
            "oProto.Params\022F\n\007version\030d \001(\01625.com.sat" +
            "oq.common.proto.forecast.CacheForecastVe" +
            "rsion\032\355\002\n\006Params\022.\n&start_time_millis_wi" +
            "th_timezone_offset\030\001 \001(\003\022\014\n\004icon\030\002 \001(\005\022\031" +
            "\n\021condition_name_id\030\003 \001(\005\022\014\n\004rain\030\004 \001(\005\022" +
            "\032\n\022high_temperature_f\030\005 \001(\002\022$\n\034yesterday" +
            "_high_temperature_f\030\006 \001(\002\022\037\n\027uv_index_wi" +
            "th_uv_offset\030\007 \001(\005\022I\n\013translation\030\024 \001(\0132" +
            "4.com.satoq.common.proto.forecast.Transl" +
            "ationMapProto\022N\n\020time_in_timezone\030\036 \001(\0132" +
            "4.com.satoq.common.proto.forecast.TimeIn" +
            "TimeZoneProto\"x\n#DisplayWeatherForecastC" +
            "ontentsProto\022Q\n\021weather_forecasts\030\001 \001(\0132" +
            "6.com.satoq.common.proto.forecast.Weathe" +
            "rForecastsProto\"{\n\"DisplayWeatherForecas" +
            "tEntryIdProto\022C\n\006source\030\001 \001(\01623.com.sato" +
            "q.common.proto.forecast.ForecastSourceTy" +
            "pe\022\020\n\010entry_id\030\002 \001(\t\"\257\001\n\031ForecastInfoCac" +
            "heStrProto\022\014\n\004msid\030\001 \001(\t\022\016\n\006locale\030\002 \001(\t" +
            "\022\021\n\tcache_str\030\003 \001(\t\022\025\n\ris_fahrenheit\030\004 \001" +
            "(\010\022\r\n\005is_1h\030\005 \001(\010\022;\n\010d3h_type\030\006 \001(\0162).co" +
            "m.satoq.common.proto.forecast.D3H_TYPE\"\241" +
            "\001\n\036ForecastInfoCacheStrQueryProto\022\014\n\004msi" +
            "d\030\001 \001(\t\022\016\n\006locale\030\002 \001(\t\022\025\n\ris_fahrenheit" +
            "\030\003 \001(\010\022\r\n\005is_1h\030\004 \001(\010\022;\n\010d3h_type\030\005 \001(\0162" +
            ").com.satoq.common.proto.forecast.D3H_TY" +
            "PE\"^\n\027ForecastSourceTypeProto\022C\n\006source\030" +
            "\001 \001(\01623.com.satoq.common.proto.forecast." +
            "ForecastSourceType\"\223\001\n\036LoadForecastInfoC" +
            "acheArgsProto\022\014\n\004msid\030\001 \001(\t\022C\n\006source\030\002 " +
            "\001(\01623.com.satoq.common.proto.forecast.Fo" +
            "recastSourceType\022\036\n\026set_owm_api_key_if_o" +
            "ld\030\003 \001(\010\"\220\001\n\034LoadWeatherForecastArgsProt" +
            "o\022\014\n\004msid\030\001 \001(\t\022C\n\006source\030\002 \001(\01623.com.sa" +
            "toq.common.proto.forecast.ForecastSource" +
            "Type\022\035\n\025requested_time_millis\030\003 \001(\003\"\205\001\n\036" +
            "LoadWeatherForecastReturnProto\022\017\n\007succes" +
            "s\030\001 \001(\010\022R\n\021weather_forecasts\030\002 \001(\01327.com" +
            ".satoq.common.proto.forecast.CacheForeca" +
            "stInfoProto\"\256\001\n$LocaleCacheForecastInfoW" +
            "ithNameProto\022N\n\rforecast_info\030\001 \001(\01327.co" +
            "m.satoq.common.proto.forecast.CacheForec" +
            "astInfoProto\022\022\n\nlocale_tag\030\002 \001(\t\022\024\n\014coun" +
            "try_code\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\"\237\001\n\033MultiCa" +
            "cheForecastInfoProto\022E\n\004info\030\001 \003(\01327.com" +
            ".satoq.common.proto.forecast.CacheForeca" +
            "stInfoProto\0229\n\006result\030\002 \001(\0132).com.satoq." +
            "common.proto.basic.ResultProto\"t\n$Multip" +
            "leCacheForecastInfoListDbProto\022L\n\005entry\030" +
            "\001 \003(\0132=.com.satoq.common.proto.forecast." +
            "CacheForecastInfoListDbProto\"\200\001\n*Multipl" +
            "eDisplayWeatherForecastEntryIdProto\022R\n\005e" +
            "ntry\030\001 \003(\0132C.com.satoq.common.proto.fore" +
            "cast.DisplayWeatherForecastEntryIdProto\"" +
            "y\n$MultipleDisplayWeatherForecastsProto\022" +
            "Q\n\021weather_forecasts\030\001 \003(\01326.com.satoq.c" +
            "ommon.proto.forecast.WeatherForecastsPro" +
            "to\"n\n!MultipleWeatherForecastQueryProto\022" +
            "I\n\005query\030\001 \003(\0132:.com.satoq.common.proto." +
            "forecast.WeatherForecastQueryProto\"\357\003\n\027O" +
            "neWeatherForecastProto\022.\n&start_time_mil" +
            "lis_with_timezone_offset\030\001 \001(\003\022\023\n\013temp_f" +
            "_high\030\002 \001(\005\022\022\n\ntemp_f_low\030\003 \001(\005\022\r\n\005flags" +
            "\030\004 \001(\005\022\021\n\tcondition\030\005 \001(\t\022\020\n\010humidity\030\006 " +
            "\001(\t\022\014\n\004wind\030\007 \001(\t\022\014\n\004rain\030\010 \001(\t\022\013\n\003url\030\t" +
            " \001(\t\022\023\n\013day_of_week\030\n \001(\t\022\021\n\ticon_name\030\013" +
            " \001(\t\022\024\n\014extra_values\030\014 \001(\t\0224\n,previous_d" +
            "ay_same_hour_temp_f_high_for_graph\030\r \001(\t" +
            "\022\025\n\ris_fahrenheit\030\016 \001(\010\022 \n\030display_tempe" +
            "rature_high\030\017 \001(\t\022\037\n\027display_temperature" +
            "_low\030\020 \001(\t\022/\n'start_time_minutes_with_ti" +
            "mezone_offset\030\021 \001(\005\022\037\n\027uv_index_with_uv_" +
            "offset\030\022 \001(\005\"\251\001\n\023TimeInTimeZoneProto\022\014\n\004" +
            "year\030\001 \001(\005\022\r\n\005month\030\002 \001(\005\022\013\n\003day\030\003 \001(\005\022\014" +
            "\n\004hour\030\004 \001(\005\022\013\n\003min\030\005 \001(\005\022\030\n\020timestamp_m" +
            "illis\030\n \001(\003\022\033\n\023start_of_day_millis\030\013 \001(\003" +
            "\022\026\n\016time_zone_hash\030\014 \001(\003\"]\n\023TranslationM" +
            "apProto\022F\n\013translation\030\001 \003(\01321.com.satoq" +
            ".common.proto.forecast.TranslationProto\"" +
            "/\n\020TranslationProto\022\016\n\006locale\030\001 \001(\t\022\013\n\003s" +
            "tr\030\002 \001(\t\"s\n\035WeatherForecastDbContentProt" +
            "o\022R\n\021weather_forecasts\030\001 \001(\01327.com.satoq" +
            ".common.proto.forecast.CacheForecastInfo" +
            "Proto\">\n\036WeatherForecastDbKeyValueProto\022" +
            "\034\n\024obtained_time_millis\030\001 \001(\003\"~\n\031Weather" +
            "ForecastQueryProto\022\014\n\004msid\030\001 \001(\t\022\025\n\ris_f" +
            "ahrenheit\030\002 \001(\010\022\016\n\006locale\030\003 \001(\t\022\021\n\tsourc" +
            "e_id\030\004 \001(\005\022\031\n\021query_time_millis\030\005 \001(\003\"\202\004" +
            "\n\025WeatherForecastsProto\022R\n\020current_forec" +
            "ast\030\001 \001(\01328.com.satoq.common.proto.forec" +
            "ast.OneWeatherForecastProto\022U\n\023three_hou" +
            "r_forecast\030\002 \003(\01328.com.satoq.common.prot" +
            "o.forecast.OneWeatherForecastProto\022N\n\014da" +
            "y_forecast\030\003 \003(\01328.com.satoq.common.prot" +
            "o.forecast.OneWeatherForecastProto\022\027\n\017su" +
            "nrize_minutes\030\004 \001(\005\022\026\n\016sunset_minutes\030\005 " +
            "\001(\005\022\021\n\ttime_zone\030\006 \001(\t\022\022\n\ndebug_info\030\n \001" +
            "(\t\022\014\n\004msid\030\024 \001(\t\022\025\n\ris_fahrenheit\030\025 \001(\010\022" +
            "\016\n\006locale\030\026 \001(\t\022C\n\006source\030\027 \001(\01623.com.sa" +
            "toq.common.proto.forecast.ForecastSource" +
            "Type\022\034\n\024obtained_time_millis\030\030 \001(\003\"d\n\022Wi" +
            "dgetContentProto\022N\n\rforecast_info\030\001 \001(\0132" +
            "7.com.satoq.common.proto.forecast.CacheF" +
            "orecastInfoProto*L\n\024CacheForecastVersion" +
            "\022\023\n\017INVALID_VERSION\020\000\022\t\n\005V0004\020\004\022\t\n\005V000" +
            "5\020\005\022\t\n\005V0010\020\n*'\n\010D3H_TYPE\022\010\n\004TRUE\020\001\022\t\n\005" +
            "FALSE\020\002\022\006\n\002V2\020\003*k\n\022ForecastSourceType\022\013\n" +
            "\007INVALID\020\000\022\007\n\003JMA\020\001\022\007\n\003OWM\020\002\022\007\n\003MSX\020\003\022\007\n" +
            "\003AWK\020\004\022\t\n\005OTHER\020\n\022\016\n\nMSX_WS_OWM\020\024\022\t\n\004TES" +
            "T\020\310\001*@\n\016CacheErrorCode\022\014\n\010NO_ERROR\020\000\022\023\n\017" +
            "UPDATE_REQUIRED\020\001\022\013\n\007USE_OWM\020\002"
        };
        // Parses the data and links it against the listed dependency descriptors. These must match
        // the dependencies named in the data, in the same order, or the call throws. A throw here
        // aborts class initialisation, and every later use of ForecastProto then fails with
        // NoClassDefFoundError. Calling BasicProto.getDescriptor() also makes BasicProto
        // initialise first. The library passes the built descriptor to the third argument during
        // this call.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {BasicProto.getDescriptor()}, new ForecastProto$1());
        // Indexes into getMessageTypes() follow declaration order in the data, from 0 to 27 here.
        // Inserting or reordering a message shifts every later index.
        cacheCurrentForecastInfoProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        // The name array is read by position: entry i names field i of the descriptor in
        // declaration order, not by field number. Its length must equal the field count. Each name
        // is the CamelCase form of a field name and is matched against the generated accessors
        // when the table is initialised with the message and builder classes. For example,
        // "ObtainedTimeMillis" must resolve to getObtainedTimeMillis(); a wrong name fails at that
        // reflection step.
        cacheCurrentForecastInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheCurrentForecastInfoProtoDescriptor,
                new String[] {"ObtainedTimeMillis", "StartTimeMillisWithTimezoneOffset", "Source", "Msid", "WindDirection", "WindSpeed", "TemperatureF", "Humidity", "Icon", "ConditionNameId", "Rain", "Translation", "TimeInTimezone", "Version"});
        // Params is a repeated field but still takes one name here. The list, count and indexed
        // accessors are all found from that single name.
        cacheDayForecastInfoProtoDescriptor = getDescriptor().getMessageTypes().get(1);
        cacheDayForecastInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheDayForecastInfoProtoDescriptor,
                new String[] {"ObtainedTimeMillis", "Source", "Msid", "Params", "Version"});
        // Nested types come from the enclosing descriptor, not from the file's message list.
        // Params is nested type 0 of CacheDayForecastInfoProto, so this index counts only the
        // types nested there.
        cacheDayForecastInfoParamsDescriptor = cacheDayForecastInfoProtoDescriptor.getNestedTypes().get(0);
        cacheDayForecastInfoParamsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheDayForecastInfoParamsDescriptor,
                new String[] {"StartTimeMillisWithTimezoneOffset", "ConditionNameId", "Rain", "Icon", "HighTemperatureF", "LowTemperatureF", "Translation", "TimeInTimezone"});
        // CacheForecastInfoListDbProto sits between the day type and the main cache type, which
        // puts the main cache type at index 3, not 2.
        cacheForecastInfoListDbProtoDescriptor = getDescriptor().getMessageTypes().get(2);
        cacheForecastInfoListDbProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheForecastInfoListDbProtoDescriptor,
                new String[] {"Msid", "SourceStr", "DatabaseEntryId", "ObtainedTimeMillis"});
        cacheForecastInfoProtoDescriptor = getDescriptor().getMessageTypes().get(3);
        // There are 11 names for 11 fields. The table maps them by position, so a field added to
        // the data needs its name inserted at the same position here.
        cacheForecastInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheForecastInfoProtoDescriptor,
                new String[] {"ObtainedTimeMillis", "Msid", "Source", "CurrentForecast", "ThreeHoursForecast", "DayForecast", "OwmApiKey", "Version", "Status", "ErrorCount", "CacheErrorCode"});
        cacheThreeHoursForecastInfoProtoDescriptor = getDescriptor().getMessageTypes().get(4);
        cacheThreeHoursForecastInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheThreeHoursForecastInfoProtoDescriptor,
                new String[] {"ObtainedTimeMillis", "StartTimeMillisWithTimezoneOffset", "Source", "Msid", "Params", "Version"});
        // The same nested rule as for the day Params applies: this is index 0 among the types
        // nested in CacheThreeHoursForecastInfoProto.
        cacheThreeHoursForecastInfoParamsDescriptor = cacheThreeHoursForecastInfoProtoDescriptor.getNestedTypes().get(0);
        cacheThreeHoursForecastInfoParamsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cacheThreeHoursForecastInfoParamsDescriptor,
                new String[] {"StartTimeMillisWithTimezoneOffset", "Icon", "ConditionNameId", "Rain", "HighTemperatureF", "YesterdayHighTemperatureF", "UvIndexWithUvOffset", "Translation", "TimeInTimezone"});
        displayWeatherForecastContentsDescriptor = getDescriptor().getMessageTypes().get(5);
        displayWeatherForecastContentsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(displayWeatherForecastContentsDescriptor,
                new String[] {"WeatherForecasts"});
        displayWeatherForecastEntryIdDescriptor = getDescriptor().getMessageTypes().get(6);
        displayWeatherForecastEntryIdFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(displayWeatherForecastEntryIdDescriptor,
                new String[] {"Source", "EntryId"});
        forecastInfoCacheStrProtoDescriptor = getDescriptor().getMessageTypes().get(7);
        // Is1H and D3HType show how digits are handled in the CamelCase rule. A letter after a
        // digit is upper-cased, so these strings must match getIs1H() and getD3HType() exactly.
        forecastInfoCacheStrProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(forecastInfoCacheStrProtoDescriptor,
                new String[] {"Msid", "Locale", "CacheStr", "IsFahrenheit", "Is1H", "D3HType"});
        forecastInfoCacheStrQueryProtoDescriptor = getDescriptor().getMessageTypes().get(8);
        forecastInfoCacheStrQueryProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(forecastInfoCacheStrQueryProtoDescriptor,
                new String[] {"Msid", "Locale", "IsFahrenheit", "Is1H", "D3HType"});
        forecastSourceTypeProtoDescriptor = getDescriptor().getMessageTypes().get(9);
        forecastSourceTypeProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(forecastSourceTypeProtoDescriptor,
                new String[] {"Source"});
        loadForecastInfoCacheArgsProtoDescriptor = getDescriptor().getMessageTypes().get(10);
        loadForecastInfoCacheArgsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(loadForecastInfoCacheArgsProtoDescriptor,
                new String[] {"Msid", "Source", "SetOwmApiKeyIfOld"});
        loadWeatherForecastArgsProtoDescriptor = getDescriptor().getMessageTypes().get(11);
        loadWeatherForecastArgsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(loadWeatherForecastArgsProtoDescriptor,
                new String[] {"Msid", "Source", "RequestedTimeMillis"});
        loadWeatherForecastReturnProtoDescriptor = getDescriptor().getMessageTypes().get(12);
        loadWeatherForecastReturnProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(loadWeatherForecastReturnProtoDescriptor,
                new String[] {"Success", "WeatherForecasts"});
        localeCacheForecastInfoWithNameProtoDescriptor = getDescriptor().getMessageTypes().get(13);
        localeCacheForecastInfoWithNameProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(localeCacheForecastInfoWithNameProtoDescriptor,
                new String[] {"ForecastInfo", "LocaleTag", "CountryCode", "Name"});
        multiCacheForecastInfoProtoDescriptor = getDescriptor().getMessageTypes().get(14);
        // Info is repeated and Result is singular, yet each is still one positional name.
        multiCacheForecastInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multiCacheForecastInfoProtoDescriptor,
                new String[] {"Info", "Result"});
        multipleCacheForecastInfoListDbProtoDescriptor = getDescriptor().getMessageTypes().get(15);
        multipleCacheForecastInfoListDbProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleCacheForecastInfoListDbProtoDescriptor,
                new String[] {"Entry"});
        multipleDisplayWeatherForecastEntryIdProtoDescriptor = getDescriptor().getMessageTypes().get(16);
        multipleDisplayWeatherForecastEntryIdProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleDisplayWeatherForecastEntryIdProtoDescriptor,
                new String[] {"Entry"});
        multipleDisplayWeatherForecastsProtoDescriptor = getDescriptor().getMessageTypes().get(17);
        multipleDisplayWeatherForecastsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleDisplayWeatherForecastsProtoDescriptor,
                new String[] {"WeatherForecasts"});
        multipleWeatherForecastQueryDescriptor = getDescriptor().getMessageTypes().get(18);
        multipleWeatherForecastQueryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(multipleWeatherForecastQueryDescriptor,
                new String[] {"Query"});
        oneWeatherForecastProtoDescriptor = getDescriptor().getMessageTypes().get(19);
        // This is the longest table: 18 names, one per field, in declaration order.
        oneWeatherForecastProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(oneWeatherForecastProtoDescriptor,
                new String[] {"StartTimeMillisWithTimezoneOffset", "TempFHigh", "TempFLow", "Flags", "Condition", "Humidity", "Wind", "Rain", "Url", "DayOfWeek", "IconName", "ExtraValues", "PreviousDaySameHourTempFHighForGraph", "IsFahrenheit", "DisplayTemperatureHigh", "DisplayTemperatureLow", "StartTimeMinutesWithTimezoneOffset", "UvIndexWithUvOffset"});
        timeInTimeZoneDescriptor = getDescriptor().getMessageTypes().get(20);
        // This table field is named timeInTimeZoneAccessorTable, and translationMapAccessorTable
        // below follows the same form, unlike the ...FieldAccessorTable pattern elsewhere. Search
        // for both forms when tracing uses.
        timeInTimeZoneAccessorTable = new GeneratedMessage.FieldAccessorTable(timeInTimeZoneDescriptor,
                new String[] {"Year", "Month", "Day", "Hour", "Min", "TimestampMillis", "StartOfDayMillis", "TimeZoneHash"});
        translationMapDescriptor = getDescriptor().getMessageTypes().get(21);
        translationMapAccessorTable = new GeneratedMessage.FieldAccessorTable(translationMapDescriptor,
                new String[] {"Translation"});
        translationProtoDescriptor = getDescriptor().getMessageTypes().get(22);
        translationProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(translationProtoDescriptor,
                new String[] {"Locale", "Str"});
        weatherForecastDbContentProtoDescriptor = getDescriptor().getMessageTypes().get(23);
        weatherForecastDbContentProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(weatherForecastDbContentProtoDescriptor,
                new String[] {"WeatherForecasts"});
        weatherForecastDbKeyValueProtoDescriptor = getDescriptor().getMessageTypes().get(24);
        weatherForecastDbKeyValueProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(weatherForecastDbKeyValueProtoDescriptor,
                new String[] {"ObtainedTimeMillis"});
        weatherForecastQueryProtoDescriptor = getDescriptor().getMessageTypes().get(25);
        weatherForecastQueryProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(weatherForecastQueryProtoDescriptor,
                new String[] {"Msid", "IsFahrenheit", "Locale", "SourceId", "QueryTimeMillis"});
        weatherForecastsProtoDescriptor = getDescriptor().getMessageTypes().get(26);
        // There are 12 names. CurrentForecast, ThreeHourForecast and DayForecast come before the
        // scalar fields, matching their declaration order.
        weatherForecastsProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(weatherForecastsProtoDescriptor,
                new String[] {"CurrentForecast", "ThreeHourForecast", "DayForecast", "SunrizeMinutes", "SunsetMinutes", "TimeZone", "DebugInfo", "Msid", "IsFahrenheit", "Locale", "Source", "ObtainedTimeMillis"});
        // This is the last index, 27, so getMessageTypes() has 28 entries. A message appended to
        // the data would take index 28 and needs its own descriptor and table pair among the
        // fields above.
        widgetContentProtoDescriptor = getDescriptor().getMessageTypes().get(27);
        widgetContentProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetContentProtoDescriptor,
                new String[] {"ForecastInfo"});
    }
}
