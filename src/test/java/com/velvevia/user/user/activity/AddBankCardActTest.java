package com.velvevia.user.user.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: a bank card added by hand is listed on the bank-card screen. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActTest {

    @Before
    public void setUp() {
        UserTestSupport.signedIn().idStatus = 1;
    }

    @Test
    public void theAddedCardIsListed() throws Exception {
        AddBankCardAct add = Robolectric.buildActivity(AddBankCardAct.class).setup().get();
        add.mbinding.edtBankNo.setText("6222020200112233445");
        add.mbinding.edtBankName.setText("工商银行");
        add.mbinding.edtBranchBank.setText("北京分行");
        add.mbinding.edtPhone.setText("13800000001");
        add.submitData(null);

        assertTrue(await(add::isFinishing));
        assertEquals(100, shadowOf(add).getResultCode());

        BankListAct list = Robolectric.buildActivity(BankListAct.class).setup().get();
        assertTrue(await(() -> list.mbinding.tvNum.getText().toString().equals("我的卡（1）")));
        assertEquals("编辑银行卡", list.mbinding.tvAdd.getText().toString());
        list.SubmitData(null);
        assertEquals("6222020200112233445",
                shadowOf(list).getNextStartedActivity().getStringExtra("bank_number"));
    }
}
