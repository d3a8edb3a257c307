package search_tool;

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

    private void jbInit() throws Exception {
    }

}
