/*
 * Holds a label, x and y value arrays, control values and boolean flags, all null by default; the
 * visitors treat it as a leaf.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class PathData implements Visitable {
	public String label = null;
	public double[] xValues = null;
	public double[] yValues = null;
	public double[] controlValues = null;
	public boolean[] flags = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
