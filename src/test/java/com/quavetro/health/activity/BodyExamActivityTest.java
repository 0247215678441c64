/*
 * Runs the constitution test end to end against the local backend. A health card is seeded and the
 * card list opens the symptom screen. A symptom option is picked, its single question is answered,
 * and the submit is confirmed. Each screen is built from the intent the previous one started, read
 * through Robolectric's shadow, and each wait covers a backend answer. The test ends by checking
 * the report screen's result and that exactly one report is stored for card 1.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The constitution test: a card, a symptom, its questions answered, and the report they make. */
@RunWith(RobolectricTestRunner.class)
public class BodyExamActivityTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    /**
     * Takes the next started activity of from, asserts that its class is type, and builds and sets
     * up that activity from the same intent, so the extras the previous screen put are carried
     * over. getNextStartedActivity removes the intent from the queue, so each started screen is
     * taken only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row's own list (the options of a symptom, the answers of a question), laid out, and its item tapped. */
    private static void tapInner(RecyclerView outer, int row, int item) {
        // Both lists are laid out before the lookup, because findViewHolderForAdapterPosition
        // returns null for rows that have not been laid out. The outer row must exist before its
        // nested list can be found.
        HealthTestSupport.layOut(outer);
        RecyclerView inner = outer.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recyclerView);
        HealthTestSupport.layOut(inner);
        inner.findViewHolderForAdapterPosition(item).itemView.performClick();
    }

    @Test
    public void answeringTheQuestionsMakesTheReport() throws Exception {
        // This is the first card added, and the final check expects its report under card_id 1.
        server.LocalBackend.store().add("healthCards", server.Reply.obj("uid", "10001", "userName", "李梅", "userSex", 2, "userAge", 56,
                "userHeight", "160", "userWeight", "55", "userRelation", 3));
        BodyExamActivity cards = Robolectric.buildActivity(BodyExamActivity.class).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.recycler_view);
        assertTrue(await(() -> cardList.getAdapter().getItemCount() == 1));
        HealthTestSupport.layOut(cardList);
        cardList.findViewHolderForAdapterPosition(0).itemView.performClick();

        BodyExamSymptomActivity symptoms = next(cards, BodyExamSymptomActivity.class);
        RecyclerView symptomList = symptoms.findViewById(R.id.recyclerView);
        // Two symptom rows are expected. Row 1 is the one whose first option the next call taps.
        assertTrue(await(() -> symptomList.getAdapter().getItemCount() == 2));
        // 失眠: 入睡难
        tapInner(symptomList, 1, 0);
        symptoms.findViewById(R.id.btSubmit).performClick();
        // The question screen starts only after a backend answer. The test therefore peeks,
        // without consuming, until an intent is present, and leaves it for next() to take.
        assertTrue(await(() -> shadowOf(symptoms).peekNextStartedActivity() != null));

        BodyHealthQuestionAct questions = next(symptoms, BodyHealthQuestionAct.class);
        // The counter confirms that the chosen option leads to exactly one question.
        assertEquals("第1题, 共1题", ((TextView) questions.findViewById(R.id.tv_subject_count)).getText().toString());
        // 入睡需要半小时以上吗？ 是
        tapInner(questions.findViewById(R.id.recycler_view), 0, 1);
        questions.findViewById(R.id.tv_submit).performClick();
        // Submitting first asks for confirmation in a dialog. Its OK button sends the answers, and
        // the question screen then finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_OK).performClick();
        assertTrue(await(questions::isFinishing));

        BodyHealthReportDetailAct report = next(questions, BodyHealthReportDetailAct.class);
        TextView result = report.findViewById(R.id.tv_diagnose);
        assertTrue(await(() -> "轻度失眠".contentEquals(result.getText())));
        assertTrue(((TextView) report.findViewById(R.id.user_name)).getText().toString().contains("李梅"));
        // Exactly one stored report for card 1 shows that the answers were submitted once.
        assertEquals(1, server.LocalBackend.store().filter("healthReports", r -> r.get("card_id").getAsInt() == 1).size());
    }
}
