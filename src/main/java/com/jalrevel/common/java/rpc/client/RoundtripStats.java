/*
 * Counts one-way and roundtrip calls per URI and reports them under the given tag, followed by a
 * section for each node service that reports it handled the builder.
 */
package com.jalrevel.common.java.rpc.client;

import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.StatsCounter;

import java.util.List;

class RoundtripStats implements InfoProvider {

  public RoundtripStats(final TaskNode node, final String tag) {
    this.node = node;
    this.roundtripCount = new StatsCounter("Roundtrip count");
    this.onewayCount = new StatsCounter("Oneway count");
    mTag = tag;
  }

  public void onOneway(final TaskSinkUri uri) {
    onewayCount.increment(uri.getUri());
  }

  public void onRoundtrip(final TaskSinkUri uri) {
    roundtripCount.increment(uri.getUri());
  }

  final TaskNode node;
  private final StatsCounter roundtripCount;
  private final StatsCounter onewayCount;
  private final String mTag;

  @Override
  public int getPriority() {
    return 10;
  }

  @Override
  public List<InfoSection> getSections() {
    final InfoSectionBuilder builder = new InfoSectionBuilder(mTag);

    this.roundtripCount.report(builder);
    this.onewayCount.report(builder);

    // node.mLock is held around each service call, not across the whole loop.
    for (final Startable service : node.services) {
      synchronized (node.mLock) {
        // Only a true result calls addSection; a service returning false adds no section break.
        if (service.handleMessage(builder)) {
          builder.addSection();
        }
      }
    }
    // takeSections hands over the sections built up by report and addSection.
    return builder.takeSections();
  }
}
