/*
 * Host entry point for the DXF export. bcadmain passes the loader's type string to Parser. When
 * neither FurnitureObject error flag is set and Parser.dataStr is true, it shows the common
 * message ID_MS_MP_MSG and returns. Otherwise it runs BoardDxfForm with the host context.
 */
package unnamed;

import com.ms.wfc.app.Application;

import fo.FurnitureObject;
import fo.Parser;
import fo.ui.CommonMsgStrID;
import fo.ui.SimpleForm;

public class bBoardDXF extends bCAD {


/**
 * @return long
 */
public long getVersion() {
    return 0x19981119;
}


public void bcadmain(long ctxt) {

    String str = Loader.getTypeString();
    Parser.getParse(str);
    Parser.getParsePro(str);
    if (!FurnitureObject.ERR_ST&&!FurnitureObject.ERR_PR&&Parser.dataStr){
        SimpleForm form = new SimpleForm();
        form.show();
        form.showErrorMessage(stringTable.getString(CommonMsgStrID.ID_MS_MP_MSG),"bCAD");
        form.close();
        form.dispose();
        return;
    }
    Application.run(new BoardDxfForm(ctxt));
}
}
