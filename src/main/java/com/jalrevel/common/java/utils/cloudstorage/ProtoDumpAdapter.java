/*
 * Adapts a proto dumper to CloudStorageDatabase by passing it model.getProto(). With a null inner
 * dumper, dump appends nothing.
 */
package com.jalrevel.common.java.utils.cloudstorage;

class ProtoDumpAdapter implements Dumper<CloudStorageDatabase> {

    final Dumper dumper;

    ProtoDumpAdapter(final Dumper dumper) {
        this.dumper = dumper;
    }

    @Override
    public void dump(final CloudStorageDatabase model, StringBuilder sb) {
        if (dumper != null) {
            dumper.dump(model.getProto(), sb);
        }
    }
}
