/*
 * Runs an eight-cell prize wheel with blinking background lights. A background thread swaps two
 * background images every 250 ms by posting to the view, from attach until detach. All cell work
 * goes through one Handler: message 1 reshuffles lottery entries onto the cells, and message 0
 * steps a highlight around the cells, speeding up and then slowing until it lands on the requested
 * prize. Call setView with data first, optionally startRefresh to shuffle, then startGame, which
 * relies on the cell-to-entry mapping a shuffle pass leaves in newLotteryList; both modes share
 * currentIndex and isTryToStop.
 */
package com.quavetro.reward.view.luckymonkeypanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavetro.reward.R;
import com.quavetro.reward.bean.LuckyPrizeResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LuckyMonkeyPanelView extends FrameLayout {
    private ImageView bg_1;
    private ImageView bg_2;

    private PanelItemView itemView1;
    private PanelItemView itemView2;
    private PanelItemView itemView3;
    private PanelItemView itemView4;
    private PanelItemView itemView6;
    private PanelItemView itemView7;
    private PanelItemView itemView8;
    private PanelItemView itemView9;

    /**
     * Cells in the order item1, item2, item3, item6, item9, item8, item7, item4, which the handler
     * walks with currentIndex, wrapping from 7 back to 0.
     */
    private final PanelItemView[] itemViewArr = new PanelItemView[8];
    private final List<LuckyPrizeResult.PrizePools> prizePools = new ArrayList<>();
    /**
     * Master copy of the entries from setView; each shuffle pass starts from it.
     */
    private final List<LuckyPrizeResult.LotteryConfigList> lotteryList = new ArrayList<>();
    /**
     * Scratch pool for a shuffle pass: entries are drawn from it at random and removed, so no
     * entry lands on two cells.
     */
    private final List<LuckyPrizeResult.LotteryConfigList> lotteryListTem = new ArrayList<>();
    /**
     * Entry shown on each cell, by the same index as itemViewArr; it holds min(8, entries) items,
     * so with fewer than eight entries the later cells have none.
     */
    private final List<LuckyPrizeResult.LotteryConfigList> newLotteryList = new ArrayList<>();

    private final Context context;
    private Drawable treeDrawable;
    private Drawable giftOrangeDrawable;
    private Drawable giftRedDrawable;
    private Drawable spareDrawable3;
    private Drawable spareDrawable4;
    private Drawable spareDrawable5;
    private Drawable spareDrawable6;
    private Drawable spareDrawable7;
    private Drawable spareDrawable8;
    private Drawable spareDrawable9;

    private Thread myViewThread;
    /**
     * Position of the current cell, shared by both handler modes, so a spin starts where the last
     * shuffle or spin left off.
     */
    private int currentIndex = 0;
    private int stayIndex = 0;
    private int prizeId = 0;
    private boolean isMarqueeRunning = false;

    private boolean isGameRunning = false;
    /**
     * Set when the current mode should wind down: for a spin it starts the slowdown, for a shuffle
     * it ends the loop after the current pass.
     */
    private boolean isTryToStop = false;
    /**
     * Set on detach so a shuffle pass in progress stops filling cells.
     */
    private boolean isDestroyed = false;
    private onLuckyResult onLuckyResult;

    private static final int DEFAULT_SPEED = 200;
    private static final int MIN_SPEED = 50;
    /**
     * Current delay in ms between spin steps, moving between MIN_SPEED (fastest) and DEFAULT_SPEED
     * (slowest).
     */
    private int currentSpeed = DEFAULT_SPEED;
    /**
     * Shuffle passes left before a refresh stops.
     */
    private int refreshTime = MIN_SPEED;
    /**
     * Full-speed spin steps left before the slowdown begins; startGame resets it to 50.
     */
    private int gameTime = MIN_SPEED;
    /**
     * A no-arg Handler binds to the looper of the thread that builds the view, so both modes run
     * there one message at a time, and removeCallbacksAndMessages can cancel either.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                {
                    // Counting happens before the move, so with gameTime at 50 the slowdown is
                    // flagged on the 51st step.
                    if (gameTime <=0){
                        isTryToStop = true;
                    }else {
                        gameTime--;
                    }
                    int lastIndex = currentIndex;
                    currentIndex++;
                    if (currentIndex>= itemViewArr.length){
                        currentIndex = 0;
                    }
                    itemViewArr[lastIndex].setFocus(false);
                    itemViewArr[currentIndex].setFocus(true);
                    // The spin stops only when slowing has brought the delay back to 200 and the
                    // focused cell holds prizeId. From 50 in steps of 10 that takes 15 more steps,
                    // then up to one lap. If no cell has prizeId, the spin never ends.
                    // Ring indexes with no newLotteryList entry are passed over.
                    if (!isTryToStop || currentSpeed != DEFAULT_SPEED || currentIndex >= newLotteryList.size() || newLotteryList.get(currentIndex).id!= prizeId){
                        handler.sendEmptyMessageDelayed(0,getInterruptTime());
                    }else {
                        isGameRunning = false;
                        onLuckyResult.onResult();
                    }
                }
                break;
                case 1:
                {
                    if (refreshTime <=0){
                        isTryToStop = true;
                    }else {
                        refreshTime--;
                    }
                    // Each pass rebuilds the cell mapping from scratch out of lotteryList.
                    lotteryListTem.clear();
                    lotteryListTem.addAll(lotteryList);
                    newLotteryList.clear();
                    for (int i = 0; i< itemViewArr.length; i++){
                        // A detach mid-pass leaves newLotteryList only partly filled.
                        if (isDestroyed){
                            break;
                        }
                        if (lotteryListTem.size()>0){
                            // Example with 10 entries: cell 0 draws from 10, cell 1 from the
                            // remaining 9, down to cell 7 from 3, so two entries go unshown this
                            // pass.
                            int randomIndex = new Random().nextInt(lotteryListTem.size());
                            itemViewArr[i].setSrc(lotteryListTem.get(randomIndex).prizeImg);
                            newLotteryList.add(lotteryListTem.get(randomIndex));
                            lotteryListTem.remove(randomIndex);
                        }
                    }
                    int lastIndex = currentIndex;
                    currentIndex++;
                    if (currentIndex >= itemViewArr.length){
                        currentIndex = 0;
                    }
                    // Both cells are left unhighlighted, so no cell is focused while shuffling,
                    // though currentIndex still advances.
                    itemViewArr[lastIndex].setFocus(false);
                    itemViewArr[currentIndex].setFocus(false);

                    // With isTryToStop set, the refresh ends here without scheduling another pass
                    // and the game is marked not running.
                    if (isTryToStop){
                        isGameRunning = false;

                        for (LuckyPrizeResult.LotteryConfigList config: newLotteryList){

                        }
                    }else {
                        // Next pass after 100 ms.
                        handler.sendEmptyMessageDelayed(1,100);
                    }
                }
                break;
            }
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        this(context,null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the panel layout into this view before setupView looks up its children.
        inflate(context, R.layout.view_lucky_mokey_panel, this);
        setupView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing isDestroyed lets shuffle passes fill cells again after a re-attach.
        isDestroyed = false;
        startMarquee();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the lights thread and drops any pending spin or shuffle messages, so a spin cut
        // off here never calls onResult.
        stopMarquee();
        super.onDetachedFromWindow();
    }

    private void setupView(){
        bg_1 = findViewById(R.id.bg_1);
        bg_2 = findViewById(R.id.bg_2);

        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);
        itemView3 = findViewById(R.id.item3);
        itemView4 = findViewById(R.id.item4);
        itemView6 = findViewById(R.id.item6);
        itemView7 = findViewById(R.id.item7);
        itemView8 = findViewById(R.id.item8);
        itemView9 = findViewById(R.id.item9);

        itemViewArr[0] = itemView1;
        itemViewArr[1] = itemView2;
        itemViewArr[2] = itemView3;
        itemViewArr[3] = itemView6;
        itemViewArr[4] = itemView9;
        itemViewArr[5] = itemView8;
        itemViewArr[6] = itemView7;
        itemViewArr[7] = itemView4;

        treeDrawable = getResources().getDrawable(R.mipmap.ic_tree_b);
        giftOrangeDrawable = getResources().getDrawable(R.mipmap.ic_gift_orange);
        giftRedDrawable = getResources().getDrawable(R.mipmap.ic_gift_red);
    }

    private void stopMarquee(){
        try {
            isMarqueeRunning = false;
            isGameRunning = false;
            isTryToStop = false;
            isDestroyed = true;
            // interrupt wakes the thread from its sleep; it exits once the loop checks the cleared
            // flag.
            if (myViewThread!=null){
                myViewThread.interrupt();
            }
            handler.removeCallbacksAndMessages(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startMarquee(){
        isMarqueeRunning = true;
        // Each call starts a new thread; the loop sleeps 250 ms, then posts the swap so the
        // ImageViews are only touched on the UI thread.
        myViewThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isMarqueeRunning) {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (bg_1==null ||bg_2==null){
                                return;
                            }
                            // Exactly one of the two backgrounds is visible after each swap, which
                            // gives the blink.
                            if (bg_1.getVisibility() == VISIBLE){
                                bg_1.setVisibility(GONE);
                                bg_2.setVisibility(VISIBLE);
                            }else {
                                bg_1.setVisibility(VISIBLE);
                                bg_2.setVisibility(GONE);
                            }
                        }
                    });
                }
            }
        });
        myViewThread.start();
    }

    /**
     * Moves the delay 10 ms per call and returns it: toward 50 while spinning up, toward 200 once
     * stopping. Example: from 200, fifteen calls give 190, 180, ..., 50, and later calls stay at
     * 50.
     */
    private long getInterruptTime(){
        if (isTryToStop){
            currentSpeed += 10;
            if (currentSpeed > DEFAULT_SPEED){
                currentSpeed = DEFAULT_SPEED;
            }
        }else {
            currentSpeed -= 10;
            if (currentSpeed < MIN_SPEED){
                currentSpeed = MIN_SPEED;
            }
        }
        return currentSpeed;
    }

    /**
     * True from startRefresh or startGame until that mode stops; the single pass sent by setView
     * also clears it.
     */
    public boolean isGameRunning(){
        return isGameRunning;
    }

    /**
     * Copies both lists, then sends message 1 with isTryToStop already set, so exactly one shuffle
     * pass runs and places entries on the cells without rescheduling.
     */
    public void setView(List<LuckyPrizeResult.PrizePools> list , List<LuckyPrizeResult.LotteryConfigList> lotteryConfigLists){
        prizePools.clear();
        prizePools.addAll(list);
        lotteryListTem.clear();
        lotteryListTem.addAll(lotteryConfigLists);
        lotteryList.clear();
        lotteryList.addAll(lotteryConfigLists);
        isTryToStop = true;
        handler.sendEmptyMessage(1);
    }

    /**
     * Starts a refresh of 30 shuffle passes 100 ms apart: the decrement below leaves refreshTime
     * at 29, passes 1 to 29 count it to 0, and pass 30 sees 0 and ends, about 3 seconds in all.
     */
    public void startRefresh(){
        refreshTime = 30;
        isGameRunning = true;
        isTryToStop = false;
        handler.sendEmptyMessageDelayed(1,100);
        if (refreshTime <= 0) {
            isTryToStop = true;
        }else {
            refreshTime--;
        }
        lotteryListTem.clear();
        lotteryListTem.addAll(lotteryList);
    }

    /**
     * Spins the highlight until it lands on prizeId, then calls onLuckyResult once on the
     * handler's thread; onLuckyResult must not be null.
     */
    public void startGame(int prizeId , onLuckyResult onLuckyResult){
        this.prizeId = prizeId;
        // stayIndex gets the first cell showing prizeId; with no match it keeps its earlier value.
        for (int i = 0; i< newLotteryList.size(); i++){
            if (newLotteryList.get(i).id == prizeId){
                stayIndex = i;
                break;
            }
        }
        isGameRunning = true;
        isTryToStop = false;
        currentSpeed = DEFAULT_SPEED;
        gameTime = MIN_SPEED;
        this.onLuckyResult = onLuckyResult;
        // currentSpeed was just reset to 200, so this first delay is 190 ms.
        handler.sendEmptyMessageDelayed(0,getInterruptTime());
    }

    /**
     * Callback for the end of a spin.
     */
    public interface onLuckyResult{
        void onResult();
    }
}
