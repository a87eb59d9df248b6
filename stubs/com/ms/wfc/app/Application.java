/*
 * Stand-in for Microsoft WFC's com.ms.wfc.app.Application: run shows the form and returns once it
 * has closed; exit closes every open window, which also ends a waiting run.
 */
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;

import java.awt.Window;

public class Application {
    public static void run(Form form) {
        form.show();
        form.waitClosed();
    }

    public static void exit() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }
}
