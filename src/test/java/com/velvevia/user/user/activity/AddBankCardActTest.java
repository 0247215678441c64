/*
 * Follows the card flow from the settings screen. SetAct's card button opens BankListAct, which
 * starts at zero cards, and its add entry starts AddBankCardAct for a result. Once the form is
 * submitted and that activity finishes, its result is fed back to the list by hand, after which
 * the list shows one card and a changed label. The same card then appears in the pay-card list
 * reached from SetAct, whose add entry also opens AddBankCardAct.
 */
package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bank card added from the settings' card list is listed; the pay-card list adds one the same way. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActTest {

    @Before
    public void setUp() {
        // idStatus 2 is set on the signed-in user's info before any screen is built; the card flow
        // below relies on that value.
        UserTestSupport.signedIn().idStatus = 2;
    }

    @Test
    public void theAddedCardIsListed() throws Exception {
        SetAct set = Robolectric.buildActivity(SetAct.class).setup().get();
        set.mbinding.IVBankCard.performClick();
        // Robolectric only records started intents, so each next screen is built by hand from the
        // intent the previous one queued.
        BankListAct list = Robolectric.buildActivity(BankListAct.class, shadowOf(set).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> list.mbinding.tvNum.getText().toString().equals("我的卡（0）")));
        UserTestSupport.tap(list, "添加银行卡");
        Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;

        AddBankCardAct add = Robolectric.buildActivity(AddBankCardAct.class, adding).setup().get();
        add.mbinding.edtBankNo.setText("6222020200112233445");
        add.mbinding.edtBankName.setText("工商银行");
        add.mbinding.edtBranchBank.setText("北京分行");
        add.mbinding.edtPhone.setText("13800000001");
        UserTestSupport.tap(add, "提交");
        assertTrue(await(add::isFinishing));
        // Activities built separately exchange no results on their own. The result code and intent
        // AddBankCardAct set are therefore handed to the list explicitly; without this the list
        // receives no result.
        shadowOf(list).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        assertTrue(await(() -> list.mbinding.tvNum.getText().toString().equals("我的卡（1）")));
        assertEquals(1, list.mbinding.recyclerView.getAdapter().getItemCount());
        // With one card listed, the add entry's label is expected to change to "编辑银行卡".
        assertEquals("编辑银行卡", list.mbinding.tvAdd.getText().toString());

        set.mbinding.IVPayBankCard.performClick();
        PayBankCardListAct pay = Robolectric.buildActivity(PayBankCardListAct.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> pay.mbinding.recyclerView.getAdapter().getItemCount() == 1));
        UserTestSupport.tap(pay, "添加银行卡");
        assertEquals(AddBankCardAct.class.getName(),
                shadowOf(pay).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
