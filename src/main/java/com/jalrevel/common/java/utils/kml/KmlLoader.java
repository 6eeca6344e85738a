package com.jalrevel.common.java.utils.kml;

import com.jalrevel.common.java.utils.markup.nodes.Container;
import com.jalrevel.common.java.utils.markup.nodes.DocumentRoot;
import com.jalrevel.common.java.utils.markup.nodes.LinkElement;
import com.jalrevel.common.java.utils.markup.nodes.LinkGroup;
import com.jalrevel.common.java.utils.markup.nodes.Transform;
import com.jalrevel.common.java.utils.markup.nodes.Visitable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Loads a KML document (or a KMZ archive holding one) from a URL, file URLs included, and builds
 * the node tree the map reads:
 * kml, Document and Folder become Container nodes under a DocumentRoot; a GroundOverlay becomes a
 * LinkGroup whose link is the Icon's href and whose transform is the LatLonBox. Other elements are
 * left out. The other entries of a KMZ archive are kept by path for getEntries.
 */
public class KmlLoader {
	private static final int TIMEOUT_MS = 30000;

	private final HashMap<String, byte[]> entries = new HashMap<String, byte[]>();
	private final DocumentRoot root;

	public KmlLoader(final String url) throws Exception {
		final byte[] bytes = fetch(url);
		byte[] kml = bytes;
		if (isZip(bytes)) {
			kml = null;
			final ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
			try {
				ZipEntry entry;
				while ((entry = zip.getNextEntry()) != null) {
					if (entry.isDirectory()) {
						continue;
					}
					final byte[] data = NetUtils.readStream(zip);
					if (data == null) {
						throw new IOException("Broken archive: " + url);
					}
					if (kml == null && entry.getName().toLowerCase().endsWith(".kml")) {
						kml = data;
					} else {
						entries.put(entry.getName(), data);
					}
				}
			} finally {
				zip.close();
			}
			if (kml == null) {
				throw new IOException("No KML in archive: " + url);
			}
		}
		root = parse(kml);
	}

	private static byte[] fetch(final String url) throws IOException {
		final URLConnection connection = new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT_MS);
		connection.setReadTimeout(TIMEOUT_MS);
		final InputStream in = connection.getInputStream();
		try {
			final byte[] bytes = NetUtils.readStream(in);
			if (bytes == null) {
				throw new IOException("Failed to read " + url);
			}
			return bytes;
		} finally {
			in.close();
		}
	}

	private static boolean isZip(final byte[] bytes) {
		return bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4;
	}

	private static DocumentRoot parse(final byte[] kml) throws Exception {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setExpandEntityReferences(false);
		final DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(final String publicId, final String systemId) {
				return new InputSource(new StringReader(""));
			}
		});
		final Document document = builder.parse(new ByteArrayInputStream(kml));
		final DocumentRoot root = new DocumentRoot();
		root.document = document;
		root.children = new Visitable[] { toContainer(document.getDocumentElement()) };
		return root;
	}

	private static String nameOf(final Node node) {
		final String local = node.getLocalName();
		return local != null ? local : node.getNodeName();
	}

	private static Element child(final Element parent, final String name) {
		final NodeList list = parent.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			final Node n = list.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(nameOf(n))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String childText(final Element parent, final String name) {
		final Element e = child(parent, name);
		return e == null ? null : e.getTextContent().trim();
	}

	private static double childDouble(final Element parent, final String name, final double defaultValue) {
		final String s = childText(parent, name);
		if (s == null || s.length() == 0) {
			return defaultValue;
		}
		try {
			return Double.parseDouble(s);
		} catch (final NumberFormatException e) {
			return defaultValue;
		}
	}

	private static Container toContainer(final Element element) {
		final ArrayList<Visitable> children = new ArrayList<Visitable>();
		final NodeList list = element.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			final Node n = list.item(i);
			if (n.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			final String name = nameOf(n);
			if ("Document".equals(name) || "Folder".equals(name)) {
				children.add(toContainer((Element) n));
			} else if ("GroundOverlay".equals(name)) {
				children.add(toLinkGroup((Element) n));
			}
		}
		final Container container = new Container();
		container.children = children.toArray(new Visitable[children.size()]);
		return container;
	}

	/**
	 * KML colors are aabbggrr; the node keeps them as an ARGB int.
	 */
	private static int parseColor(final String s, final int defaultValue) {
		if (s == null || s.length() != 8) {
			return defaultValue;
		}
		try {
			final long abgr = Long.parseLong(s, 16);
			final long a = (abgr >> 24) & 0xff;
			final long b = (abgr >> 16) & 0xff;
			final long g = (abgr >> 8) & 0xff;
			final long r = abgr & 0xff;
			return (int) ((a << 24) | (r << 16) | (g << 8) | b);
		} catch (final NumberFormatException e) {
			return defaultValue;
		}
	}

	private static LinkGroup toLinkGroup(final Element overlay) {
		final LinkGroup group = new LinkGroup();
		group.mName = childText(overlay, "name");
		group.enabled = !"0".equals(childText(overlay, "visibility"));
		group.mColor = parseColor(childText(overlay, "color"), group.mColor);

		final LinkElement link = new LinkElement();
		final Element icon = child(overlay, "Icon");
		link.element = icon;
		final String href = icon == null ? null : childText(icon, "href");
		link.href = href == null ? "" : href;
		group.link = link;

		final Element box = child(overlay, "LatLonBox");
		final Transform transform = new Transform();
		if (box != null) {
			transform.north = childDouble(box, "north", transform.north);
			transform.south = childDouble(box, "south", transform.south);
			transform.east = childDouble(box, "east", transform.east);
			transform.west = childDouble(box, "west", transform.west);
			group.rotation = childDouble(box, "rotation", group.rotation);
		}
		group.transform = transform;
		group.children = new Visitable[0];
		return group;
	}

	public Visitable getRootFeature() {
		return root;
	}

	/**
	 * The entries of a KMZ archive other than the document, by path; empty for a plain KML.
	 */
	public HashMap<String, byte[]> getEntries() {
		return entries;
	}
}
