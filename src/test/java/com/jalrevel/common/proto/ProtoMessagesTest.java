package com.jalrevel.common.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.jalrevel.common.java.utils.BinaryPredicate;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.FlatStringTree;
import com.jalrevel.common.proto.forecast.ForecastProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheDayForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheDayForecastInfoProto$Params;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.image.Image;
import com.jalrevel.common.proto.taskinfrastructure.TaskInfrastructureProto;
import com.jalrevel.common.proto.weathercache.WeatherCacheProto;
import java.util.Map;
import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void dayForecastSurvivesTheWire() throws Exception {
        ForecastProto$CacheDayForecastInfoProto.Builder builder = ForecastProto$CacheDayForecastInfoProto.newBuilder()
                .setMsid("wc:JAXX0085")
                .setObtainedTimeMillis(1700000000000L)
                .setSource(ForecastProto$ForecastSourceType.JMA)
                .addParams(ForecastProto$CacheDayForecastInfoProto$Params.newBuilder().setRain(30).setHighTemperatureF(71.5f));
        builder.addParamsBuilder().setRain(80).setLowTemperatureF(40f);
        ForecastProto$CacheDayForecastInfoProto sent = builder.build();

        ForecastProto$CacheDayForecastInfoProto got = ForecastProto$CacheDayForecastInfoProto.parseFrom(sent.toByteArray());
        assertEquals(sent, got);
        assertEquals("wc:JAXX0085", got.getMsid());
        assertEquals(ForecastProto$ForecastSourceType.JMA, got.getSource());
        assertEquals(2, got.getParamsCount());
        assertEquals(80, got.getParams(1).getRain());
        assertTrue(got.getParams(0).hasHighTemperatureF());
        assertFalse(got.getParams(0).hasLowTemperatureF());

        ForecastProto$CacheDayForecastInfoProto merged = got.toBuilder().mergeFrom(
                ForecastProto$CacheDayForecastInfoProto.newBuilder().setMsid("other").build()).build();
        assertEquals("other", merged.getMsid());
        assertEquals(2, merged.getParamsCount());
        assertEquals(0, got.toBuilder().clearParams().build().getParamsCount());
    }

    @Test
    public void everyOuterClassLoadsItsDescriptorInOnePackage() {
        String pkg = ForecastProto.getDescriptor().getPackage();
        String root = pkg.substring(0, pkg.lastIndexOf('.') + 1);
        for (Descriptors.FileDescriptor file : new Descriptors.FileDescriptor[] {
                FlatStringTree.getDescriptor(), Image.getDescriptor(),
                TaskInfrastructureProto.getDescriptor(), WeatherCacheProto.getDescriptor()}) {
            assertTrue(file.getName() + ": " + file.getPackage(), file.getPackage().startsWith(root));
            assertFalse(file.getMessageTypes().isEmpty());
        }
    }

    @Test
    public void aMapKeyThatIsNoFieldGivesAnErrorStatus() {
        Status status = ProtoUtils.setFieldsFromMap(ForecastProto$CacheDayForecastInfoProto.newBuilder(),
                Map.of("city", "Tokyo"), new BinaryPredicate<Descriptors.FieldDescriptor, Object, StatusOr<Object>>() {
                    @Override
                    public StatusOr<Object> process(Descriptors.FieldDescriptor field, Object value) {
                        return StatusOr.success(value);
                    }
                });
        assertFalse(status.isOk());
    }
}
