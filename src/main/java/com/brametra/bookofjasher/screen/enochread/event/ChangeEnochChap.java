/*
 * Event carrying the chapter index to jump to; ReadEnochAtv.changeChap moves its pager to that
 * index.
 */
package com.brametra.bookofjasher.screen.enochread.event;

public class ChangeEnochChap
{
    private int chapOrder;

    public ChangeEnochChap(int chapOrder)
    {
        this.chapOrder = chapOrder;
    }

    public int getChapOrder()
    {
        return chapOrder;
    }

    public void setChapOrder(int chapOrder)
    {
        this.chapOrder = chapOrder;
    }
}
