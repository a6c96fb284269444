package com.jalleto.dianbo.module.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.jalleto.dianbo.module.order.view.dialog.OrderButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which order actions OrderButton offers for each order status. */
@RunWith(RobolectricTestRunner.class)
public class OrderButtonTest {

    /** Visible buttons for a status, in the order pay, cancel, delete, service, logistics, receive. */
    private static String shown(FragmentActivity activity, int status) {
        Button[] b = new Button[6];
        for (int i = 0; i < b.length; i++) b[i] = new Button(activity);
        OrderButton orderButton = new OrderButton(activity, status, 1, 2, 1);
        orderButton.setBtnPay(b[0]);
        orderButton.setBtnCancel(b[1]);
        orderButton.setBtnDelete(b[2]);
        orderButton.setBtnContactCustomerService(b[3]);
        orderButton.setBtnLogistics(b[4]);
        orderButton.setBtnReceive(b[5]);
        orderButton.showButtonBindClickListener();
        StringBuilder sb = new StringBuilder();
        for (Button button : b) sb.append(button.getVisibility() == View.VISIBLE ? '1' : '0');
        return sb.toString();
    }

    @Test
    public void eachStatusShowsItsActions() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // wait pay (physical, virtual, take-out)
        assertEquals("110000", shown(activity, 0));
        assertEquals("110000", shown(activity, 10));
        assertEquals("110000", shown(activity, 20));
        // paid: wait shipping; virtual and take-out may still be cancelled
        assertEquals("000100", shown(activity, 1));
        assertEquals("000100", shown(activity, 12));
        assertEquals("010100", shown(activity, 11));
        assertEquals("010100", shown(activity, 21));
        // wait receiving: logistics and receipt; take-out 22 without logistics
        assertEquals("000111", shown(activity, 2));
        assertEquals("000111", shown(activity, 23));
        assertEquals("000101", shown(activity, 22));
        // finished, closed or cancelled: only delete
        for (int status : new int[]{3, 4, 5, 13, 14, 15, 24, 25, 26}) {
            assertEquals("status " + status, "001000", shown(activity, status));
        }
    }
}
