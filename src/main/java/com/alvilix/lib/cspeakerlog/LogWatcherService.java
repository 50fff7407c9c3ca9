/*
 * Runs as a bound service that records log output to a file through a logcat child process. The
 * service restarts that process when storage is mounted or unmounted, when a daily alarm fires,
 * and when a ten-minute check finds the current file full. Each LogCollectorThread runs under the
 * service monitor while holding a partial wake lock. It clears the logcat buffer, lists processes
 * with ps, kills the previous logcat processes, starts a new logcat and then updates storage
 * state. Storage mode 1 arms the ten-minute monitor alarm, and mode 0 moves logs to the sdcard and
 * cancels that alarm.
 */
package com.alvilix.lib.cspeakerlog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.LogWatcherFileUtil;

/**
 * Log文件收集服务，提供基本的日志收集，删除，定时任务等控制
 */
public class LogWatcherService extends Service
{

    private static final String TAG = "LogWatcherService";

    /**
     * Both action strings serve as the alarm intent actions and as the filter entries in
     * registerReceivers, so the two must stay identical.
     */
    private static String MONITOR_ACTION = "MONITOR_LOG_SIZE";//trigger 收集日志的广播
    private static String SWITCH_ACTION = "SWITCH_LOG_FILE_ACTION";//trigger 切割到新的日志文件的广播
    /**
     * Created in onCreate but not acquired there; each collector run acquires it and releases it
     * in its finally block.
     */
    private PowerManager.WakeLock mWakeLock;//服务运行时获得cpu 持续运行
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 日志收集标志
     */
    private boolean monitoring = false;


    /**
     * 监控SDCARD 的插拔
     */
    private MediaMountReceiver mediaReceiver;
    /**
     * Both receivers are created in registerReceivers and unregistered in onDestroy, which relies
     * on both having been registered.
     */
    private LogActionReceiver actionReceiver;

    /**
     * Lets clients bound in the same process get the service instance and call its public methods
     * directly.
     */
    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    public class LocalBinder extends Binder {
        public LogWatcherService getService() {
            return LogWatcherService.this;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        initHook();
        registerReceivers();
        // The daily switch alarm is armed before the first collection, and is re-armed on every
        // onCreate with an equal PendingIntent, which replaces the earlier alarm.
        scheduleNextTask();
        //start collecting the log
        new LogCollectorThread().start();
    }

    private void initHook()
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        LogWatcherFileUtil.getInstance().writeLog(TAG, "LogWatcherService onDestroy", true);
        if (logWriter != null)
        {
            try
            {
                logWriter.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // Ends the logcat child so it stops writing to the log file once the service is gone.
        if (logProcess != null)
            logProcess.destroy();
        unregisterReceiver(mediaReceiver);
        unregisterReceiver(actionReceiver);
    }

    /**
     * 监听系统广播中，SDCARD 的挂载/移除
     */
    private class MediaMountReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The filter only accepts MOUNTED and UNMOUNTED, so the else branch means mounted. The
            // mode check makes a repeated broadcast for a state already in effect do nothing, and
            // a real change restarts logcat so it writes to the path for the new mode.
            if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction()))
            {
                if (LogWatcherFileUtil.getInstance().getStorageMode() == 0)
                {
                    LogWatcherFileUtil.getInstance().setStorageMode(1);
                    new LogCollectorThread().start();
                }

            }
            else
            {
                if (LogWatcherFileUtil.getInstance().getStorageMode() == 1)
                {
                    LogWatcherFileUtil.getInstance().setStorageMode(0);
                    new LogCollectorThread().start();
                }
            }
        }
    }

    /**
     * 监听日志收集和切割
     */
    private class LogActionReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            //当前日志文件写完换到新的日志文件事件
            if (getSwitchAction().equals(action))
            {
                // Daily switch: collection always restarts, and logcat reopens on whatever
                // getNowLogPath returns at that moment.
                new LogCollectorThread().start();
            }
            //10分钟一次触发的检查当前日志路径的日志大小,是否需要重新收集日志
            else if (getMonitorAction().equals(action))
            {
                // Ten-minute monitor: collection restarts only if the current file reports itself
                // full.
                startLogCollector();
            }
        }
    }

    /**
     * log日志收集线程
     */
    private class LogCollectorThread extends Thread
    {
        public LogCollectorThread()
        {
            super("LogCollectorThread");
        }

        @Override
        public void run()
        {
            // Collector threads can be started at once by several receivers; locking on the
            // service makes each kill-and-restart sequence finish before the next begins, so two
            // logcats never get started together.
            synchronized (LogWatcherService.this)
            {
            mWakeLock.acquire();
            try
            {
                // logcat -f first dumps what is already buffered, so clearing the buffer keeps the
                // new file from repeating lines captured earlier.
                clearLogCache();
                //list of running process.
                //将当前内存中的运行的进程杀掉，防止出现多个日志同时写入一个日志文件中
                List<String> processList = getAllProcesses();
                List<ProcessInfo> processInfoList = parseProcessList(processList);
                killLogcatProcesses(processInfoList);

                startLogRecording();
                // Gives the new logcat a second to start before updateLogState moves or deletes
                // files.
                Thread.sleep(1000);
                updateLogState();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                LogWatcherFileUtil.getInstance().logWithTag(TAG, Log.getStackTraceString(e));
            }
            finally
            {
                mWakeLock.release();
            }
            }

        }
    }

    private class ProcessInfo
    {
        public String user;
        public String pid;
        public String ppid;
        public String name;

        @Override
        public String toString()
        {
            return "user=" + this.user + " pid=" + this.pid + " ppid=" + this.ppid + " name=" + this.name;
        }
    }

    /**
     * Drains a child process stream on its own thread so the child never blocks on a full pipe,
     * which would make waitFor hang. With no list given, the lines are read and discarded.
     */
    private class StreamReaderThread extends Thread
    {
        private InputStream stream;
        private List<String> output;

        public StreamReaderThread(InputStream stream)
        {
            this.stream = stream;
        }

        public StreamReaderThread(InputStream stream, List<String> output)
        {
            this.stream = stream;
            this.output = output;
        }

        public void run()
        {
            try
            {
                InputStreamReader inputStreamReader = new InputStreamReader(this.stream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null)
                {
                    if (this.output != null)
                    {
                        this.output.add(line);
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Skips row 0 as the ps header and splits each row on single spaces, dropping the empty tokens
     * left by runs of spaces. It keeps only rows with exactly nine tokens, taken as user, pid,
     * ppid and, as the ninth, the name. For example, "u0_a12 4567 123 1234 567 SyS_epoll 0000 S
     * logcat" gives user u0_a12, pid 4567 and name logcat. Rows with any other token count are
     * dropped without notice.
     */
    private List<ProcessInfo> parseProcessList(List<String> processList)
    {
        List<ProcessInfo> processInfoList = new ArrayList<ProcessInfo>();
        for (int i = 1; i < processList.size(); i++)
        {
            String[] processInfoSplit = processList.get(i).split(" ");
            List<String> valideInfoList = new ArrayList<String>();
            for (String processInfo : processInfoSplit)
            {
                if (!"".equals(processInfo))
                {
                    valideInfoList.add(processInfo);
                }
            }
            if (valideInfoList.size() == 9)
            {
                ProcessInfo pInfo = new ProcessInfo();
                pInfo.user = valideInfoList.get(0);
                pInfo.pid = valideInfoList.get(1);
                pInfo.ppid = valideInfoList.get(2);
                pInfo.name = valideInfoList.get(8);
                processInfoList.add(pInfo);
            }
        }
        return processInfoList;
    }

    /**
     * Returns the user of the first process whose name matches exactly, or null if none does.
     */
    private String findProcessUser(String processName, List<ProcessInfo> processInfoList)
    {
        for (ProcessInfo info : processInfoList)
        {
            if (info.name.equals(processName))
            {
                return info.user;
            }
        }
        return null;
    }

    /**
     * Destroys this service's own logcat first, then kills every listed logcat running as the
     * app's own user. Process.killProcess only succeeds for processes sharing the caller's uid,
     * hence the user match. If the app's process is not in the list, currentUser is null, the
     * equals test is false and nothing is killed.
     */
    private void killLogcatProcesses(List<ProcessInfo> processInfoList)
    {

        if (logProcess != null)
        {
            logProcess.destroy();
        }

        //杀掉之前unmount 时的日志进程
        String currentUser = findProcessUser(this.getPackageName(), processInfoList);
        for (ProcessInfo info : processInfoList)
        {
            if (info.name.toLowerCase().equals("logcat") && info.user.equals(currentUser))
            {
                // A pid that is not numeric throws NumberFormatException here, which aborts the
                // whole collector run.
                android.os.Process.killProcess(Integer.parseInt(info.pid));
            }
        }
    }

    private List<String> getAllProcesses()
    {
        List<String> processList = new ArrayList<String>();
        Process pr = null;
        try
        {
            pr = Runtime.getRuntime().exec("ps");
            StreamReaderThread errorStream = new StreamReaderThread(pr.getErrorStream());
            //output all process info
            StreamReaderThread readerThread = new StreamReaderThread(pr.getInputStream(), processList);
            errorStream.start();
            readerThread.start();
            // A nonzero exit is only logged and the output is still used. The join ensures the
            // list holds every line before it is returned; on failure the list may be partial or
            // empty, and then nothing is killed.
            if (pr.waitFor() != 0)
            {
                LogWatcherFileUtil.getInstance().logWithTag(TAG, "getAllProcess proc.waitFor() != 0");
            }
            readerThread.join();
        }
        catch (Exception e)
        {
            LogWatcherFileUtil.getInstance().logWithTag(TAG, "getAllProcess failed");
        }
        finally
        {
            try
            {
                // If exec itself threw, pr is null, and the resulting NullPointerException lands
                // in the catch below.
                pr.destroy();
            }
            catch (Exception e)
            {
                LogWatcherFileUtil.getInstance().logWithTag(TAG, "getAllProcess failed");
            }
        }
        return processList;
    }


    /**
     * Runs "logcat -c" and drains both of its streams until it exits. Failures are only logged, so
     * collection carries on with an uncleared buffer.
     */
    private void clearLogCache()
    {
        List<String> commandLine = new ArrayList<String>();
        commandLine.add("logcat");
        commandLine.add("-c");
        Process proc = null;
        try
        {
            proc = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
            StreamReaderThread errorThread = new StreamReaderThread(proc.getErrorStream());
            StreamReaderThread readerThread = new StreamReaderThread(proc.getInputStream());
            errorThread.start();
            readerThread.start();
            if (proc.waitFor() != 0)
            {
                LogWatcherFileUtil.getInstance().logWithTag(TAG, "clearLogCache clearLogCache proc.waitFor() != 0");
            }
        }
        catch (Exception e)
        {
            LogWatcherFileUtil.getInstance().logWithTag(TAG, "clearLogCache failed");
        }
        finally
        {
            try
            {
                proc.destroy();
            }
            catch (Exception e)
            {
                LogWatcherFileUtil.getInstance().logWithTag(TAG, "clearLogCache failed");
            }
        }
    }

    OutputStreamWriter logWriter;
    Process logProcess;

    public void startLogRecording()
    {
        List<String> commandLine = new ArrayList<String>();
        commandLine.add("logcat");
        commandLine.add("-f");
        String nowLogPath = LogWatcherFileUtil.getInstance().getNowLogPath();
        // Forces a log file name. A path not ending in "log" that has a '0' past index 0 and a '.'
        // after its last '/' gets its extension replaced: "/sd/logs/app_01.txt" becomes
        // "/sd/logs/app_01.log". Any other such path gets ".log" appended: "/sd/logs/app" becomes
        // "/sd/logs/app.log". "/sd/logs/backlog" already ends in "log" and is kept as is.
        if(!nowLogPath.endsWith("log")){
            if(nowLogPath.lastIndexOf("0")>0 && nowLogPath.lastIndexOf(".")>nowLogPath.lastIndexOf("/")){
                nowLogPath = nowLogPath.substring(0,nowLogPath.lastIndexOf(".")) + ".log";
            }else {
                nowLogPath += ".log";
            }
        }

        Log.i(TAG,"-----------LogWatcherService logPath："+nowLogPath);
        commandLine.add(nowLogPath);
        commandLine.add("-v");
        commandLine.add("time");
        // -v time prefixes each line with a timestamp, and -s makes CSpeaker at info level or
        // above the only tag written to the file.
        commandLine.add("-s");
        commandLine.add("CSpeaker:I");

        // The name is used only in the message below.
        String fileName = LogWatcherFileUtil.getInstance().getPeriodLogName();
        try
        {
            logProcess = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
            LogWatcherFileUtil.getInstance().logWithTag(TAG, "start collecting the log,and log name is:" + fileName);
        }
        catch (Exception e)
        {
            LogWatcherFileUtil.getInstance().logWithTag(TAG, "CollectorThread == >" + e.getMessage());
        }
    }

    /**
     * 更新日志存储目录，开始监控sdcard
     */
    public void updateLogState()
    {
        // Mode 1 arms the repeating size check and prunes the memory logs. Mode 0 moves those logs
        // to the sdcard, cancels the check and prunes the sdcard logs.
        if (LogWatcherFileUtil.getInstance().getStorageMode() == 1)
        {
            startMonitoring();
            LogWatcherFileUtil.getInstance().deleteExpiredMemoryLogs();//删除内存中过期的日志文件
        }
        else
        {
            LogWatcherFileUtil.getInstance().moveLogsToSdcard();//从内存中转移到sdcard中
            stopMonitoring();
            LogWatcherFileUtil.getInstance().deleteExpiredSdcardLogs();
        }
    }

    /**
     * 初始化所需要注册的广播
     */
    private void registerReceivers()
    {
        IntentFilter sdcardFilter = new IntentFilter();
        sdcardFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        sdcardFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media mount broadcasts carry a file: data URI, and a filter without this scheme would
        // not match them.
        sdcardFilter.addDataScheme("file");

        mediaReceiver = new MediaMountReceiver();
        registerReceiver(mediaReceiver, sdcardFilter);

        IntentFilter actionFilter = new IntentFilter();
        actionFilter.addAction(getMonitorAction());
        actionFilter.addAction(getSwitchAction());
        actionReceiver = new LogActionReceiver();
        registerReceiver(actionReceiver, actionFilter);
    }

    /**
     * 开启定时器10分钟一次，收集日志，解决出现分段日志在一个文件的问题
     */
    private void startMonitoring()
    {
        // Repeated calls do nothing while the alarm is armed, so it is not re-armed.
        if (monitoring)
        {
            return;
        }
        monitoring = true;
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        //启动的广播
        Intent intent = new Intent(getMonitorAction());
        // Same request code and action as in stopMonitoring, so cancel there matches this
        // PendingIntent. The switch alarm also uses code 0 but a different action, so the two stay
        // distinct.
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Fires at once, then every 600000 ms, waking the device; on API 19 and later, repeating
        // alarms may be delivered late or batched.
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                10 * 60 * 1000L, pIntent);

    }

    private void stopMonitoring()
    {
        monitoring = false;
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(getMonitorAction());
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pIntent);
    }


    /**
     * 定时， 切割日志
     */
    private void scheduleNextTask()
    {
        Intent intent = new Intent(getSwitchAction());
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Computes the next midnight: a call at 15:20 on day 5 gives day 6 at 00:00:00.
        // Milliseconds are not reset, so they carry over from the current time.
        Calendar c = Calendar.getInstance();
        // get the next date
        c.add(Calendar.DAY_OF_MONTH, 1);
        // reset hour, minutes and seconds
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        // Setup the alarm to start at 12AM
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pIntent);
        LogWatcherFileUtil.getInstance().logWithTag(TAG, "deployNextTask succ,next task time is:" + dateFormat.format(c.getTime()));
    }

    /**
     * Static so other components can build intents that match this service's receiver filter.
     */
    public static String getSwitchAction()
    {
        return SWITCH_ACTION;
    }

    public static String getMonitorAction()
    {
        return MONITOR_ACTION;
    }

    private void startLogCollector()
    {
        if (LogWatcherFileUtil.getInstance().isCurrentLogFull())
        {
            //start collecting the log
            // new logger
            new LogCollectorThread().start();
        }
    }

}
