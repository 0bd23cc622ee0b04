/*
 * Builds Android CountDownTimers that fire once a second and hand the time left, split into days,
 * hours, minutes and seconds, to a callback. getCountdown takes epoch seconds as strings and
 * counts either to a start or to an end, getLivedown parses a "yyyy-MM-dd HH:mm:ss" string through
 * dateFormat, and getKanCountDown and getCountDown take epoch seconds as longs. Only getCountdown
 * and getLivedown store their timer in the shared static field. Each method returns the timer it
 * started, or null when it reports an end at once, so the caller can cancel it.
 */
package com.quaviren.dldp.utils;

import android.os.CountDownTimer;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * FileName: TimeCountdown
 */
public class TimeCountdown {
    /**
     * Holds only the most recent timer from getCountdown or getLivedown. Each call also returns
     * the timer it started, so that its caller cancels it before it starts another or closes.
     */
    private static CountDownTimer countDownTimer;


    /**
     * 倒计时
     * @param satrtTime
     * @param endTime
     * @param countDown
     */
    public static CountDownTimer getCountdown(String satrtTime,String endTime,final ICountDown countDown){
        // A null time becomes "0" so that Long.valueOf gets a number string; a string that is not
        // a number still throws NumberFormatException.
        if(satrtTime == null){
            satrtTime = "0";
        }
        if(endTime == null){
            endTime = "0";
        }
        // Both times are epoch seconds, compared with getNowTime() in seconds and multiplied by
        // 1000 only for the timer length.
        final long startMillis = Long.valueOf(satrtTime);
        final long endMillis = Long.valueOf(endTime);
        long nowMillis = getNowTime();
        // Picks one of three cases: before the start it counts to the start, after the end it
        // reports the end at once, and otherwise it counts to the end. With start 1000, end 2000
        // and now 1500, it counts about 500000 ms to the end.
        if(nowMillis < startMillis){ //当前时间小于开始时间
            // The length uses the current milliseconds, not nowMillis, so the part of a second
            // that getNowTime drops is not added to the wait.
            countDownTimer = new CountDownTimer(startMillis * 1000 - System.currentTimeMillis(), 1000) {
                //millisInFuture 总时长
                //countDownInterval 间隔时间
                //每执行一次onTick() 减一个countDownInterval
                //当减到0了 很显然就走onFinish()
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 90061000 ms left gives 1 day, 1 hour, 1 minute and 1 second, since
                    // each field takes the remainder of the next larger unit.
                    int iDay = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                    int iHour = (int) (((millisUntilFinished % (1000 * 60 * 60 * 24))) / (1000 * 60 * 60));
                    int iMinute = ((int) (millisUntilFinished % (1000 * 60 * 60))) / (1000 * 60);
                    int iSecond = ((int) (millisUntilFinished % (1000 * 60))) / 1000;
                    countDown.getCountDown("距开始:"+iDay+"天"+iHour+"时"+iMinute+"分"+iSecond+"秒");
                }
                //结束
                @Override
                public void onFinish() {
                    countDown.getCountDown("已结束");
                }
            }.start();
        }else{
            // When now equals the start or the end it falls through to the end countdown, which
            // then lasts under one second.
            if(nowMillis > endMillis){
                countDown.getCountDown("已结束");
                // Returns null and leaves the static field holding whatever timer it held before,
                // so callers must check for null.
                return null;
            }else{
                countDownTimer = new CountDownTimer(endMillis * 1000 - System.currentTimeMillis(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int iDay = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                        int iHour = (int) (((millisUntilFinished % (1000 * 60 * 60 * 24))) / (1000 * 60 * 60));
                        int iMinute = ((int) (millisUntilFinished % (1000 * 60 * 60))) / (1000 * 60);
                        int iSecond = ((int) (millisUntilFinished % (1000 * 60))) / 1000;
                        countDown.getCountDown("距结束:"+iDay+"天"+iHour+"时"+iMinute+"分"+iSecond+"秒");
                    }
                    //结束
                    @Override
                    public void onFinish() {
                        countDown.getCountDown("已结束");
                    }
                }.start();
            }
        }
        // The field holds the timer just assigned in one of the two counting branches.
        return countDownTimer;
    }

    /**
     * Receives one ready-made display string on each tick and on finish.
     */
    public interface ICountDown{
        void getCountDown(String countDown);
    }

    /**
     * The parsed end time is epoch milliseconds. A string that dateFormat cannot parse gives 0, so
     * the else branch reports zeros and returns null.
     */
    public static CountDownTimer getLivedown(String endtime,final ILiveCount countDown){
        final long nowMillis = dateFormat(endtime);
        if(System.currentTimeMillis() < nowMillis){
            countDownTimer = new CountDownTimer(nowMillis - System.currentTimeMillis() , 1000){

                @Override
                public void onTick(long millisUntilFinished) {
                    int iDay = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                    // Hours here are total hours and are not reduced by whole days, so 90061000 ms
                    // gives day 1 and hour 25.
                    int iHour = (int) (millisUntilFinished / (1000 * 60 * 60));
                    int iMinute =(int) (( millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                    int iSecond = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                    countDown.getCountDown(iDay+"",iHour+"",iMinute+"",iSecond+"");
                }

                @Override
                public void onFinish() {
                    countDown.getCountDown("0","0","0","0");
                }
            }.start();
        }else {
            // The end is already past, so zeros are sent once and no timer is started.
            countDown.getCountDown("0","0","0","0");
            return null;
        }
        return countDownTimer;
    }

    /**
     * The timer is returned, so that the caller can cancel it; an end time already past still
     * starts a timer.
     */
    public static CountDownTimer getKanCountDown(long endtime,final ICountDown iCountDown){
        // endtime is epoch seconds and is turned into milliseconds left from now.
        return new CountDownTimer(endtime * 1000 - System.currentTimeMillis(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                int iDay = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int iHour = (int) (((millisUntilFinished % (1000 * 60 * 60 * 24))) / (1000 * 60 * 60));
                int iMinute = ((int) (millisUntilFinished % (1000 * 60 * 60))) / (1000 * 60);
                int iSecond = ((int) (millisUntilFinished % (1000 * 60))) / 1000;
                // Pads each field to at least two digits, so 3 becomes "03", 12 stays "12" and a
                // day count of 100 stays three digits; 90061000 ms is sent as "01,01,01,01".
                String sDay = "00", sHour = "00", sMinute = "00", sSecond = "00";
                if (iDay < 10) {
                    if(iDay == 0){
                        sDay = "00";
                    }else{
                        sDay = "0" + iDay;
                    }
                } else {
                    sDay = "" + iDay;
                }
                if (iHour < 10) {
                    if(iHour == 0){
                        sHour = "00";
                    }else{
                        sHour = "0" + iHour;
                    }
                } else {
                    sHour = "" + iHour;
                }
                if (iMinute < 10) {
                    if(iMinute == 0){
                        sMinute = "00";
                    }else{
                        sMinute = "0" + iMinute;
                    }
                } else {
                    sMinute = "" + iMinute;
                }
                if (iSecond < 10) {
                    if(iSecond == 0){
                        sSecond = "00";
                    }else{
                        sSecond = "0" + iSecond;
                    }
                } else {
                    sSecond = "" + iSecond;
                }
                iCountDown.getCountDown(sDay+","+sHour+","+sMinute+","+sSecond);

            }

            @Override
            public void onFinish() {
                // The finish text is unpadded, unlike the "00" fields that ticks send.
                iCountDown.getCountDown("0,0,0,0");
            }
        }.start();
    }


    /**
     * Takes epoch seconds; only minutes and seconds are zero-padded, day and hour are not. The
     * timer is returned, so that the caller can cancel it.
     */
    public  static CountDownTimer getCountDown(long endtime,final ILiveCount iLiveCount){
        return new CountDownTimer(endtime * 1000 - System.currentTimeMillis() , 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are taken within the day here, so 90061000 ms is sent as "1", "1", "01",
                // "01".
                int iDay = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int iHour = (int) ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                int iMinute =(int) (( millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                int iSecond = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                iLiveCount.getCountDown( iDay+"", iHour + "", iMinute < 10 ? "0" + iMinute : iMinute + "",
                        iSecond < 10 ? "0" + iSecond : iSecond + "");
            }

            @Override
            public void onFinish() {
                iLiveCount.getCountDown("0","0","0","0");
            }
        }.start();
    }


    /**
     * 获取当前时间戳
     * @return
     */
    public static long getNowTime(){
        // Integer division drops the part of a second, so the value is whole epoch seconds.
        long nowMillis = System.currentTimeMillis() / 1000;
        return nowMillis;
    }

    /**
     * 把时间转换成毫秒数
     * @param time
     * @return
     */
    public static long dateFormat(String time){
        // Stays 0 when parsing fails; the exception message is logged and 0 is returned as the
        // result.
        long returnLong = 0;
        try {
            Calendar c = Calendar.getInstance();
            // The pattern is read in the device's default time zone, so the same string gives
            // different epoch milliseconds in different zones.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
            System.out.println("日期["+time+"]对应毫秒："+c.getTimeInMillis());
            long result=c.getTimeInMillis();
            return result;
        }catch (Exception e){
            Log.e("对应毫秒","dateFormat: "+e.getMessage());
        }
        return returnLong;
    }

    /**
     * Receives days, hours, minutes and seconds as separate strings; the padding of each depends
     * on which method calls it.
     */
    public interface ILiveCount{
        void getCountDown(String iDay,String iHour,String iMinute,String iSecond);
    }

    /**
     * 获取以一个日期为时间戳 输出他的日期格式
     * @param date
     * @return
     */
    public static String getDateStr(Date date){
        // Uses the same pattern that dateFormat parses, so its output can be parsed back to the
        // same second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }
}
