package search_tool;

import com.borland.dx.dataset.ParameterRow;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;

public class module {
    public module() {
        try {
            jbInit();
        } catch (Exception ex) {
            // Init failures are only printed; construction still completes.
            ex.printStackTrace();
        }
    }

    //db details
    public static String server = "";
    public static String DRIVER = "org.gjt.mm.mysql.Driver";

    public static String URL = "";
    public static String USERNAME = "dbuser";
    public static String PASSWORD = "CHANGE_ME";

    public static String query1 = "";
    public static String id = "";
    public static String query = "";
    // The values of query's :NAME parameters.
    public static ParameterRow queryParameters = null;

    /** Closes a connection in a finally block; one that never opened is null. */
    public static void close(Connection conn) {
        try {
            if (conn != null)
                conn.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Whether file lies inside folder. The separator is appended so a sibling like C:/DOWNLOADS2
     * does not pass the prefix test; canonical paths resolve ".." first.
     */
    static boolean isInsideFolder(File file, File folder) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator))
            base = base + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    private void jbInit() throws Exception {
    }

}
