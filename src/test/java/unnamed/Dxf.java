/*
 * Reads a written DXF file as pairs of group code and value, two trimmed lines each. It answers
 * the tests' questions about the file: how often a pair occurs, which layers the entities use, and
 * each circle's layer, centre and radius.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/** The group code and value pairs of a written DXF file. */
class Dxf {
    final List<String[]> pairs = new ArrayList<>();

    Dxf(File file) throws IOException {
        // The files are read as windows-1251 text. An odd last line has no partner and is dropped.
        List<String> lines = Files.readAllLines(file.toPath(), Charset.forName("windows-1251"));
        for (int i = 0; i + 1 < lines.size(); i += 2) {
            pairs.add(new String[] {lines.get(i).trim(), lines.get(i + 1).trim()});
        }
    }

    static TreeSet<String> set(String... items) {
        return new TreeSet<>(Arrays.asList(items));
    }

    int count(String code, String value) {
        int n = 0;
        for (String[] p : pairs) if (p[0].equals(code) && p[1].equals(value)) n++;
        return n;
    }

    /** The layers that the entities are drawn on. */
    TreeSet<String> entityLayers() {
        TreeSet<String> res = new TreeSet<>();
        boolean inEntities = false;
        for (String[] p : pairs) {
            // Collecting starts at the pair 2 ENTITIES, and the next code 2 pair, whatever it
            // names, ends it.
            if (p[0].equals("2")) inEntities = p[1].equals("ENTITIES");
            if (inEntities && p[0].equals("8")) res.add(p[1]);
        }
        return res;
    }

    /** Each circle as its layer, centre and radius. */
    List<String> circles() {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < pairs.size(); i++) {
            if (!pairs.get(i)[1].equals("CIRCLE")) continue;
            StringBuilder c = new StringBuilder();
            // A circle's fields run up to the next group code 0, which starts the next entity, and
            // they keep their file order.
            for (int j = i + 1; j < pairs.size() && !pairs.get(j)[0].equals("0"); j++) {
                if (Arrays.asList("8", "10", "20", "40").contains(pairs.get(j)[0])) c.append(c.length() > 0 ? " " : "").append(pairs.get(j)[1]);
            }
            res.add(c.toString());
        }
        return res;
    }
}
