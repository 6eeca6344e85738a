/*
 * Read access shared by the translation map message and its builder: the entries as a list, by
 * index and as a count, plus OrBuilder variants for entries that may still be held in a nested
 * builder.
 */
package com.jalrevel.common.proto.forecast;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ForecastProto$TranslationMapProtoOrBuilder extends MessageOrBuilder {
    ForecastProto$TranslationProto getTranslation(int i);

    int getTranslationCount();

    List<ForecastProto$TranslationProto> getTranslationList();

    ForecastProto$TranslationProtoOrBuilder getTranslationOrBuilder(int i);

    List<? extends ForecastProto$TranslationProtoOrBuilder> getTranslationOrBuilderList();
}
