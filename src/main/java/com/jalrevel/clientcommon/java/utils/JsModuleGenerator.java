/*
 * Builds a JavaScript source that defines an object named after className, with one nested object
 * per added namespace holding key : value lines. The source then stores the result of def under
 * global[rootNamespace][className], creating the root namespace object if needed. Entries stay in
 * add order and are rendered only when generate runs.
 */
package com.jalrevel.clientcommon.java.utils;

import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class JsModuleGenerator {
    private static final String JS_TEMPLATE = "function def() {\n" +
            "    var %s = {};\n" +
            "%s\n" +
            "    return %s;\n" +
            "}\n" +
            "\n" +
            "(function(global, factory) {\n" +
            "    (global[\"%s\"] = global[\"%s\"] || {})[\"%s\"] = factory(global[\"%s\"][\"%s\"]);\n" +
            "})(this, def);";

    private final ArrayList<Pair2<String, Map<String, String>>> entries = new ArrayList<Pair2<String, Map<String, String>>>();
    private final String rootNamespace;
    private final String mClassName;

    public JsModuleGenerator(String rootNamespace, String className) {
        this.rootNamespace = rootNamespace;
        this.mClassName = className;
    }

    private String buildEntries() {
        StringBuilder sb = new StringBuilder();
        for (Pair2<String, Map<String, String>> entry : this.entries) {
            String ns = entry.first();
            sb.append("    " + this.mClassName + "." + ns +" = {\n");
            for (Map.Entry<String, String> item : entry.second().entrySet()) {
                // Keys and values are inserted verbatim, not quoted, so a value meant as a string
                // must carry its own quotes, e.g. key a with value 'x' gives "a : 'x',".
                sb.append("        " + item.getKey() + " : " + item.getValue() + ",\n");
            }
            sb.append("    };\n");
        }
        return sb.toString();
    }

    public void addEntry(String ns, Map<String, String> entry) {
        this.entries.add(new Pair2<String, Map<String, String>>(ns, entry));
    }

    public String generate(String outputFile) {
        File file = new File(outputFile);
        // The parent directory of outputFile must already exist, or generate throws.
        if (!file.getParentFile().exists()){
            throw new AlreadyInitializedException("--- " + file.getParentFile().toString() + " doesn't exist!!");
        }
        // The placeholders fill, in order, the object name, the entry body, the returned name, and
        // five values for the registration line.
        final String template = String.format(JS_TEMPLATE,
                this.mClassName,
                this.buildEntries(),
                this.mClassName,
                this.rootNamespace, this.rootNamespace, this.mClassName, this.rootNamespace, this.mClassName);
        // Returns the same text that it writes.
        FileUtils.writeStringViaPlatform(outputFile+"/"+this.rootNamespace+ "/" + this.mClassName + ".js", template, false);
        return template;
    }
}
