/*
 * Speaks phone digits aloud with an Android SoundPool. One shared instance loads ten raw clips
 * keyed by digit and plays them on text changes, digit key releases, single-digit strings or whole
 * phone numbers. init stores a context and starts PreloadSoundsTask, which creates the pool and
 * fills resourceIds with one sample ID per digit; PlayDigitTask then looks up the ID and plays it.
 * Whole numbers go through PhoneNumberTask on a single-thread executor, where a new request
 * cancels the previous one. release frees the pool, the map and the executor, and init restores
 * them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoundPoolManager implements CallRepository {

    public Context context;
    public SoundPool soundPool;
    /**
     * Maps each digit 0–9 to the sample ID returned by SoundPool.load. release sets it to null and
     * init recreates it.
     */
    public HashMap<Integer, Integer> resourceIds = new HashMap();
    /**
     * The most recently submitted whole-number task, kept so the next playPhoneNumber can cancel
     * it.
     */
    public PhoneNumberTask phoneNumberTask;
    /**
     * A single worker thread, so phone-number tasks run one after another in submission order.
     * init replaces it after release has shut it down.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Set by release and cleared by init; read through isReleased.
     */
    public boolean released = false;

    public SoundPoolManager() {

    }

    public static SoundPoolManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised only when getInstance first touches it, so the single
     * instance is built lazily and exactly once, under the JVM's class-initialisation lock.
     */
    public static class SingletonHolder {

        public static final SoundPoolManager instance = new SoundPoolManager();
    }

    /**
     * Speaks a digit only when exactly one character was inserted. For example, typing 5 at the
     * end of "12" gives s "125", start 2 and count 1, so "5" is played. Pastes (count 2 or more)
     * and deletions (count 0) are ignored, and nothing plays while press audio is off.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!CSpeakerApplication.getInstance().isPressAudioOpen()) return;
        if (count <= 0) return;
        if (count == 1) {
            playNumAudio(s.subSequence(start, start + 1).toString());
        }
    }

    /**
     * After this, call init before playPhoneNumber, because a shut-down executor rejects new
     * tasks.
     */
    public void release(){
        released= true;
        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
        if (this.resourceIds != null) {
            this.resourceIds.clear();
            this.resourceIds = null;
        }

        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.shutdown();
        }
    }

    /**
     * Same as init, but uses the application object as the context.
     */
    public void initDefault(){
        this.init(null);
    }

    /**
     * Creates the SoundPool and queues the ten digit clips off the calling thread. It holds the
     * manager weakly, so a pending task does not keep the manager alive, and it stops quietly if
     * the manager has been collected.
     */
    public static class PreloadSoundsTask extends BackgroundTask<Void, Void, Boolean> {

        public WeakReference<SoundPoolManager> managerRef;

        public PreloadSoundsTask(SoundPoolManager manager) {
            managerRef = new WeakReference(manager);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            loadAllSounds();
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {

        }

        public final void loadAllSounds() {
            if (managerRef.get() == null) {
                return;
            }
            SoundPoolManager soundPaolManager = managerRef.get();
            // maxStreams 1 means at most one stream is active at a time. A new pool is created on
            // every preload run.
            soundPaolManager.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
            loadSound(getContext(soundPaolManager), 0, R.raw.num_0);
            loadSound(getContext(soundPaolManager), 1, R.raw.num_1);
            loadSound(getContext(soundPaolManager), 2, R.raw.num_2);
            loadSound(getContext(soundPaolManager), 3, R.raw.num_3);
            loadSound(getContext(soundPaolManager), 4, R.raw.num_4);
            loadSound(getContext(soundPaolManager), 5, R.raw.num_5);
            loadSound(getContext(soundPaolManager), 6, R.raw.num_6);
            loadSound(getContext(soundPaolManager), 7, R.raw.num_7);
            loadSound(getContext(soundPaolManager), 8, R.raw.num_8);
            loadSound(getContext(soundPaolManager), 9, R.raw.num_9);
            // The listener only logs: status 0 means the sample finished loading and can be
            // played, and any other status is logged as a warning.
            soundPaolManager.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    if (status != 0) {
                        Logger3.warn("SoundPoolManager", "SoundPool load resouse:[" + sampleId + "] failed");
                    } else {
                        Logger3.info("SoundPool load resouse:[" + sampleId + "] sucdess");
                    }

                }
            });
        }

        public final void loadSound(Context context, int digit, int resId) {
            if (managerRef.get() == null) {
                return;
            }
            SoundPoolManager soundPaolManager = managerRef.get();
            // Skips loading if release ran in the meantime and cleared the pool or the map.
            if (soundPaolManager.soundPool == null || soundPaolManager.resourceIds == null) {
                return;
            }

            // load returns a sample ID at once while decoding continues. Only positive IDs are
            // stored, so a failed load leaves the digit absent and PlayDigitTask later sees fewer
            // than ten entries.
            int soundID = soundPaolManager.soundPool.load(context, resId, 0);
            if (soundID > 0) {
                soundPaolManager.resourceIds.put(digit, soundID);
            }

        }
    }

    /**
     * Static accessor that lets the nested tasks read the manager's context.
     */
    public static Context getContext(SoundPoolManager soundPaolManager) {
        return soundPaolManager.context;
    }

    /**
     * Uses the application object when context is null. Rebuilds the map and the executor if
     * release removed them, then starts a preload that creates a new pool.
     */
    public void init(Context context) {
        Logger3.info("SoundPool begin to init----------------------");
        if (context == null){
            this.context = (Context)CSpeakerApplication.getInstance();
        }else{
            this.context = context;
        }
        if (this.resourceIds == null) {
            this.resourceIds = new HashMap();
        }
        if (this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        released = false;
        (new PreloadSoundsTask(this)).execute();
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Plays a digit when key 0–9 is released; for example, KEYCODE_7 minus KEYCODE_0 gives 7. It
     * always returns false, so the key event still reaches other handlers.
     */
    @Deprecated
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (!CSpeakerApplication.getInstance().isPressAudioOpen()) {
            return false;
        }

        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9 && event.getAction() == KeyEvent.ACTION_UP) {
            this.playNumber(keyCode - KeyEvent.KEYCODE_0);
        }
        return false;
    }

    /**
     * Each call starts a separate PlayDigitTask instead of using the phone-number executor.
     */
    public void playNumber(int digit) {
        (new PlayDigitTask(this,digit)).execute();
    }

    /**
     * Accepts only one-character digit strings. "7" plays digit 7, while "12", "a" or blank text
     * only logs a warning.
     */
    public void playNumAudio(String numstr) {
        if (!PhoneTextUtils.isBlank(numstr)) {
            if (numstr.length() <= 1 && PhoneTextUtils.isDigitsOnly(numstr)) {
                this.playNumber(Integer.valueOf(numstr));
                return;
            }
        }
        Logger3.warn("SoundPoolManager","SoundPool playNumAudio:[" + numstr + "] failed : the numstr is not a simple number !!");

    }

    /**
     * Removes routeCity from phoneNumber before speaking it, and replace removes every occurrence.
     * For example, "010" and "01012345678" give "12345678". A blank routeCity speaks the whole
     * number. Nothing plays when phoneNumber is blank, contains non-digits, or is not longer than
     * routeCity.
     */
    public void playNumberWithoutPrefix(String routeCity, String phoneNumber) {

        if (PhoneTextUtils.isBlank(phoneNumber)) {
            return;
        }

        if (!PhoneTextUtils.isDigitsOnly(phoneNumber)) {
            return;
        }

        if (PhoneTextUtils.isBlank(routeCity)) {
            playPhoneNumber(phoneNumber);
            return;
        }

        if (routeCity.length() < phoneNumber.length()) {
            playPhoneNumber(phoneNumber.replace(routeCity, ""));
        }

    }

    /**
     * 播报电话号码的语音：先取消上一次尚未完成的播报任务，再提交新的任务。
     */
    public void playPhoneNumber(String phoneNumber) {
        // Skipped entirely when scan audio is turned off in AppSettings.
        if (!AppSettings.isScanAudioActive()) {
            Logger3.warn("SoundPoolManager","SoundPool playPhoneNumber:[" + phoneNumber + "] jump : getScanNumAudioInUse is false!!");
            return;
        }
        if (this.phoneNumberTask != null) {
            this.phoneNumberTask.cancel();
            this.phoneNumberTask = null;
        }
        this.phoneNumberTask = new PhoneNumberTask(this, phoneNumber);
        // The single worker thread runs tasks in order, so a new task waits until the running one
        // returns.
        this.executor.execute(this.phoneNumberTask);
    }


    /**
     * Instance version of PreloadSoundsTask.loadSound, used by loadDigitSound. It does nothing
     * before the pool exists or after release.
     */
    public final void loadSound(Context context, int digit, int resId) {
        if (this.soundPool != null && this.resourceIds != null) {
            int soundID = this.soundPool.load(context, resId, 0);
            if (soundID > 0) {
                this.resourceIds.put(digit, soundID);
            }

        }
    }

    /**
     * Loads a digit when it is missing, maps to a non-positive ID, or force is set. Digits outside
     * 0–9 match no case and load nothing. resourceIds must be non-null, which holds from
     * construction or init until release.
     */
    public final void loadDigitSound(int digit, boolean force) {
        if (!this.resourceIds.containsKey(digit) || this.resourceIds.get(digit).intValue() <= 0 || force) {
            switch (digit) {
                case 0:
                    this.loadSound(this.context, 0, R.raw.num_0);
                    break;
                case 1:
                    this.loadSound(this.context, 1, R.raw.num_1);
                    break;
                case 2:
                    this.loadSound(this.context, 2, R.raw.num_2);
                    break;
                case 3:
                    this.loadSound(this.context, 3, R.raw.num_3);
                    break;
                case 4:
                    this.loadSound(this.context, 4, R.raw.num_4);
                    break;
                case 5:
                    this.loadSound(this.context, 5, R.raw.num_5);
                    break;
                case 6:
                    this.loadSound(this.context, 6, R.raw.num_6);
                    break;
                case 7:
                    this.loadSound(this.context, 7, R.raw.num_7);
                    break;
                case 8:
                    this.loadSound(this.context, 8, R.raw.num_8);
                    break;
                case 9:
                    this.loadSound(this.context, 9, R.raw.num_9);
            }

        }
    }

    public void preloadDigits() {
        this.loadDigits(false);
    }

    /**
     * Fills in the context if init never ran, then handles each digit 0–9. With force false only
     * missing digits are queued; with force true all ten are loaded again and their map entries
     * are overwritten.
     */
    public void loadDigits(boolean force) {
        if(this.context == null){
            this.context = (Context)CSpeakerApplication.getInstance();
        }
        for(int i = 0; i < 10; ++i) {
            this.loadDigitSound(i, force);
        }

    }


    /**
     * 播放每个数字变化的值
     */
    public static class PlayDigitTask extends BackgroundTask<Void, Void, Boolean> {
        /**
         * The digit to speak. Values of 10 and above are rejected, and any other value without a
         * map entry only logs a warning.
         */
        public int number;
        public final WeakReference<SoundPoolManager> managerRef;

        public PlayDigitTask(SoundPoolManager manager, int number) {
            managerRef = new WeakReference(manager);
            this.number = number;
        }

        /**
         * Checks run in this order: setting on, manager still alive, pool created, all ten IDs
         * stored, digit below 10. A missing pool starts initDefault and drops this press, because
         * the pool is filled asynchronously.
         */
        @Override
        public Boolean doInBackground(Void... voids) {
            if (!CSpeakerApplication.getInstance().isPressAudioOpen()) {
                Logger3.info("NumInputAudio function is not on: please open it in setting view");
                return false;
            }

            if (managerRef.get() == null) {
                Logger3.info("MyTask SoundPoolManager WeakReference is null!");
                return false;
            }
            SoundPoolManager soundPaolManager=managerRef.get();
            if(soundPaolManager.soundPool==null){
                managerRef.get().initDefault();
                return false;
            }

            // With fewer than ten IDs, the missing loads are queued on the singleton, and the
            // digit plays only if the map is full afterwards.
            if (soundPaolManager.resourceIds == null || soundPaolManager.resourceIds.size() < 10) {
                Logger3.warn("SoundPoolManager","SoundPool playNumAudio:[" + number + "] failed : resource is not load correct !!");
                SoundPoolManager.getInstance().preloadDigits();

                if (soundPaolManager.resourceIds.size() < 10) {
                    return false;
                }
            }
            if (number >= 10){
                Logger3.warn("SoundPoolManager","SoundPool playNumAudio:[" + number + "] failed : is too large!!");
                return false;
            }

            if (soundPaolManager.resourceIds.containsKey(this.number)) {
                // Plays at full left and right volume, priority 0, with no looping and at normal
                // playback rate.
                soundPaolManager.soundPool.play(soundPaolManager.resourceIds.get(number), 1, 1, 0, 0, 1);
            } else {
                Logger3.warn("SoundPoolManager","SoundPool playNumAudio:[" + number + "] failed : sound resource is not found or loaded!!");
            }
            // Returns true once past the checks, even when the digit had no entry.
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {

        }
    }

}
