/*
 * A storage table row for one weather-service snapshot. Its key is the snapshot's synop date hour,
 * and its contents is the whole WsDataProto. The two-argument constructor builds both and writes
 * them with the current time in microseconds, and JmaWsDataStore both inserts rows of this type
 * and reads them back with queries on that key.
 */
package com.jalrevel.common.java.utils.weather.jma;

import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.cloudstorage.ProtoTableBase;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$CloudStorageDatabaseMetaProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataContentsProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataKeyProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto;

public class WsDataEntry extends ProtoTableBase<JmaProto$WsDataKeyProto, JmaProto$WsDataContentsProto> {
	private final static long serialVersionUID = -2500315105945458010L;

	public WsDataEntry() {}

	public WsDataEntry(final CloudStorageProto$CloudStorageDatabaseMetaProto meta, final JmaProto$WsDataProto entry) {
		final JmaProto$WsDataKeyProto key =
				JmaProto$WsDataKeyProto.newBuilder().setSynopDateHour(entry.getSynopDateHour()).build();
		final  JmaProto$WsDataContentsProto content =
				JmaProto$WsDataContentsProto.newBuilder().setWsData(entry).build();
		writeEntry(TimeUtils.getCurrentMicros(), meta, key, content);
	}
}
