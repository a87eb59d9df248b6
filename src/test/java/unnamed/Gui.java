package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Drives the Swing windows of the stand-in WFC as a user would. */
class Gui {
    /** Waits until a showing window holds a component of the type that matches. */
    static <T extends Component> T find(Class<T> type, Predicate<T> match) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            for (Window w : Window.getWindows()) {
                T c = w.isShowing() ? search(w, type, match) : null;
                if (c != null) return c;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static <T extends Component> T search(Component c, Class<T> type, Predicate<T> match) {
        if (type.isInstance(c) && match.test(type.cast(c))) return type.cast(c);
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = search(child, type, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(String text) throws InterruptedException {
        AbstractButton b = find(AbstractButton.class, x -> text.equals(x.getText()));
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Types the text into the edit that shows old, then leaves the edit. */
    static void edit(String old, String text) throws InterruptedException {
        JTextComponent t = find(JTextComponent.class, x -> old.equals(x.getText()));
        SwingUtilities.invokeLater(() -> {
            t.setText(text);
            for (FocusListener l : t.getFocusListeners()) l.focusLost(new FocusEvent(t, FocusEvent.FOCUS_LOST));
        });
    }

    /** Chooses the file in the save dialog. */
    static void saveAs(File file) throws InterruptedException {
        JFileChooser ch = find(JFileChooser.class, x -> true);
        SwingUtilities.invokeLater(() -> {
            ch.setSelectedFile(file);
            ch.approveSelection();
        });
    }

    /** Closes the message box shown, giving its title and text. */
    static String closeMessage() throws InterruptedException {
        JOptionPane pane = find(JOptionPane.class, x -> true);
        String res = ((JDialog) SwingUtilities.getWindowAncestor(pane)).getTitle() + ": " + pane.getMessage();
        SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
        return res;
    }

    /** Points the host stand-in at a model of these lines and a registry of its own, in dir. */
    static void host(File dir, String... model) throws IOException {
        File file = new File(dir, "kitchen.model");
        Files.write(file.toPath(), String.join("\n", model).getBytes(StandardCharsets.UTF_8));
        System.setProperty("host.model", file.getPath());
        System.setProperty("host.registry", new File(dir, "registry").getPath());
        com.ms.wfc.io.File.setCurrentDirectory(dir.getPath());
    }

    /** Runs a start of the program on its own thread, as the user's process would. */
    static Thread start(Runnable main) {
        Thread t = new Thread(main);
        t.start();
        return t;
    }
}
