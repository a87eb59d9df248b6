/*
 * Stand-in for the CAD host's part in starting the plug-in: it creates bBoardDXF and calls
 * bcadmain with the context of the open model, as the host does when the user picks the command.
 */
package unnamed;

public class HostStart {
    public static void main(String[] args) {
        new bBoardDXF().bcadmain(9121976);
    }
}
