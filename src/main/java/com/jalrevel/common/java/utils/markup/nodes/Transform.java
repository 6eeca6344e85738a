package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

/**
 * The box an overlay covers, edges in degrees (a KML LatLonBox). All edges and the scale default
 * to 1000; traversal treats it as a leaf.
 */
public class Transform implements Visitable {
	public double west = 1000;
	public double north = 1000;
	public double east = 1000;
	public double south = 1000;
	public double scale = 1000;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
