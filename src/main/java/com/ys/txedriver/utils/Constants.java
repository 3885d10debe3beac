/*
 * Holds app-wide constants and static helpers: tab titles, two lazily created preference stores,
 * and a sound pool for the alert loaded from the neworder raw resource. setSystemData and
 * getSystemData use one store, while setData, getData and clear use the other, so clear leaves
 * system data in place. setvoice must run before setdriversoundpool, which reads the audio
 * manager, volume ceiling and pool that setvoice creates.
 */
package com.ys.txedriver.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ys.txedriver.R;
import com.ys.txedriver.app.MyApp;

import java.util.HashMap;

public class Constants {
    private static SoundPool mSoundPool;
    static HashMap<Integer, Integer> soundPoolMap;
    static AudioManager audioManager;
    static int maxVlaume;

    public final static String BASE_HTTP_URL="https://www.driverapp.example/";
    public static String[] sMainItems = {
            "新任务", //0
            "待取货",//1
            "待送达",//2

    };

    public static String[] sMsgItems = {
            "全部",
            "活动福利",
    };

    public static String[] mStatistics= {
            "已完成",
            "已取消",
    };
    public static void setSystemData(String key, String value){
        // Created on first use with the application context and shared by all later calls.
        if(helper==null){
            helper=new SharedPreferencesHelper2(MyApp.getContext());
        }
        helper.put(key,value);
    }
    public static String getSystemData(String key){
        if(helper==null){
            helper=new SharedPreferencesHelper2(MyApp.getContext());
        }
        // A missing key gives the empty-string default; the cast requires the stored value to be a
        // String.
        return (String) helper.get(key,"");
    }
    static SharedPreferencesHelper2 helper;
    //往本地存储存放数据
    public static void setData(String key, String value){
        if(sharedPreferencesHelper==null){
            sharedPreferencesHelper=new SharedPreferencesHelper(MyApp.getContext());
        }
        sharedPreferencesHelper.put(key,value);
    }

    //清除本地所有数据
    public static void clear(){
        if(sharedPreferencesHelper==null){
            sharedPreferencesHelper=new SharedPreferencesHelper(MyApp.getContext());
        }
        sharedPreferencesHelper.clear();
    }

    //获取本地数据
    public static String getData(String key){
        if(sharedPreferencesHelper==null){
            sharedPreferencesHelper=new SharedPreferencesHelper(MyApp.getContext());
        }
        return (String) sharedPreferencesHelper.get(key,"");
    }

    static SharedPreferencesHelper sharedPreferencesHelper;

    public static final int KEY_DRIVERSOUND=3;


    public static void setvoice(){
        audioManager = (AudioManager)MyApp.getContext().getSystemService(Context.AUDIO_SERVICE);
        maxVlaume=audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // Up to 7 streams can play at once, all on the alarm stream, so they follow the alarm
        // volume.
        mSoundPool = new SoundPool(7, AudioManager.STREAM_ALARM, 0);
        soundPoolMap =new HashMap<Integer, Integer>();
        // load returns the sound id, which is kept under KEY_DRIVERSOUND for play to look up.
        soundPoolMap.put(KEY_DRIVERSOUND, mSoundPool.load(MyApp.getContext(), R.raw.neworder, 1));
    }
    public static void setdriversoundpool(){
        float volume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        // 按当前音量占最大音量的比例播放
        volume = volume/maxVlaume;
        // Priority 0, loop 1 so the sound plays twice in all, rate 1 for normal speed.
        mSoundPool.play(soundPoolMap.get(KEY_DRIVERSOUND), volume, volume, 0, 1, 1);
    }

}
