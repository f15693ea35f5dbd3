/*
 * Disposes the ihbmCompare frame handed to the constructor when the user closes that window.
 */
package FrameWorks.Sections;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class IhbmCompareCloseAdapter
    extends WindowAdapter
{
    private final ihbmCompare frame;

    IhbmCompareCloseAdapter(ihbmCompare f)
    {
        frame = f;
    }

    public void windowClosing(WindowEvent e)
    {
      frame.dispose();
    }
}
