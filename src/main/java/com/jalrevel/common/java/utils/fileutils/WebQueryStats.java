/*
 * Gives HttpFetcher's request counters to the info report with priority 6: the GET counters go in
 * first, then after an addSection call the POST counters follow.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class WebQueryStats implements InfoProvider {

  @Override
  public int getPriority() {
    return 6;
  }

  @Override
  public List<InfoSection> getSections() {
    InfoSectionBuilder builder = new InfoSectionBuilder(HttpFetcher.TAG);
    HttpFetcher.getStats.report(builder);
    builder.addSection();
    HttpFetcher.postStats.report(builder);
    return builder.takeSections();
  }
}
