package FrameWorks.Sections;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class IhbmCompareClosure2
    extends WindowAdapter
{
    private final ihbmCompare frame;

    IhbmCompareClosure2(ihbmCompare f)
    {
        frame = f;
    }

    public void windowClosing(WindowEvent e)
    {
      frame.dispose();
    }
}
