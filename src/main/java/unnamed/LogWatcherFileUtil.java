package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One shared instance holds the log directory paths, the current period log name and the open
 * service log writer, so all callers see the same state.
 */
public class LogWatcherFileUtil {	
	public static final String TAG = "LogWatherFileUtil";
	
	public static final int SDCARD_MODE = 0;
	public static final int MEMORY_MODE = 1;
	
	/**
	 * INSTANCE is created once, when this holder class is first loaded through getInstance.
	 */
	public static class SingletonHolder {
		public static final LogWatcherFileUtil INSTANCE = new LogWatcherFileUtil();
	}

	public static LogWatcherFileUtil getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// log in memory path
	public String memoryLogDir; 
	//log in sdcard path
	public String sdcardLogDir; 
	public String logFilePath;

	public OutputStreamWriter logWriter;
	
	/**
	 * Records which storage mode is in effect	
	 */
	public int storageMode = SDCARD_MODE; //默认使用SD卡
	
	// Name of the service log file, which is never deleted
	public String serviceLogFileName = "LogWatcherService.log";
	public String memoryLogName;
	public String periodLogName;
	
	// The log name format is date + time
	public SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd HHmmss");
	// log中时间显示的格式
	public SimpleDateFormat lineTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	

	/**
	 * Must run before any other method, because every path field stays null until here.
	 */
	public void init(Context context) {
		memoryLogDir = context.getFilesDir().getAbsolutePath() + File.separator + "log";
		logFilePath = memoryLogDir + File.separator + serviceLogFileName;
		
		sdcardLogDir = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "LogWather" + File.separator + "log";
		// ensureDirectories builds Files from all three paths, so it has to follow their
		// assignment.
		ensureDirectories();
		// Storage mode is sampled once here; later changes in SD card state are not picked up
		// unless setStorageMode is called.
		this.storageMode = checkStorageMode();
				
		Log.i(TAG, "LogWatcherService File dir created");
	}
	
	/**
	 * True only after init has set all three paths.
	 */
	public boolean isInitialized() {
		return ! TextUtils.isEmpty( memoryLogDir )
			&& ! TextUtils.isEmpty( logFilePath )
			&& ! TextUtils.isEmpty( sdcardLogDir ) ;
	}
	
	/**
	 * If the sd card is mounted, 
	 * move logs in memory to SD Card.
	 */
	public void moveLogsToSdcard() {
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		// The SD card doesn't really exist
		if (!sdCardExist) {
			log("move file failed, sd card does not mount");
			return;
		}

		// The SD directory is created before copying, so each target file can be created inside
		// it.
		File sdcardFile = new File(sdcardLogDir);
		// Create directory
		if (!sdcardFile.isDirectory()) {
			boolean bCreate = sdcardFile.mkdirs();
			if (!bCreate) {
				log("move file failed,dir is not created succ");
				return;
			}
		}
		
		File memoryFile = new File(memoryLogDir);
		if( ! memoryFile.isDirectory() ){
			return;
		}
		
		File[] memoryLogfileArr = memoryFile.listFiles();
		for (File file : memoryLogfileArr) {
			String fileName = file.getName();
			// Don't move logs of which the filename is serviceLogFileName
			// Except for this one, move all the other logs
			if ( serviceLogFileName.equals(fileName) ) {
				continue;
			}
			
			File newFile = new File(sdcardLogDir + File.separator + fileName);
			//Copy file file to newFile, appending when newFile already exists
			if( copyFile(file, newFile) ){
				file.delete();
				log("move file success,log name is:" + fileName);
			}
		}
	}

	/**
	 * Because the file name holds the date and time the log was created,
	 * you can't delete expired files according to the last modify time.
	 * Instead, you have to compare the current date with the file name. If it expires, delete the log.
	 */
	public boolean isExpired(String timeStr){
		boolean expireFlag = false;
		Calendar cal = Calendar.getInstance();
		// Before seven days
		cal.add(Calendar.DAY_OF_MONTH, -7);
		Date afterSevenDay = cal.getTime();
		try{
			Date fileDate = fileNameFormat.parse(timeStr);
			if (fileDate.before(afterSevenDay)) {
				expireFlag = true;
			}
		} catch(ParseException pe){
			pe.getMessage();
			expireFlag = false;
		}
		
		return expireFlag;
	}
	

	/**
	 * Delete all but the two newest logs from the memory log directory */
	public void deleteExpiredMemoryLogs(){
		File dirFile = new File(memoryLogDir);
		if( ! dirFile.isDirectory() ){
			return;
		}
		
		File[] fileArr = dirFile.listFiles();
		// The comparator puts the service log first, so it falls inside the loop range and is kept
		// only by the name check below.
		Arrays.sort(fileArr, new LogFileComparator() );
						
		for (int i= 0,len=fileArr.length; i<len-2; i++ ) {			
			File file = fileArr[i];
			String fileName = file.getName();
			// Don't delete logs of which the filename is serviceLogFileName
			if ( serviceLogFileName.equals(fileName) ) {
				continue;
			}
			// Can not delete the current log 
			if( file.getName().equals(memoryLogName) ){
				continue;
			}
			
			file.delete();
			new StringBuilder().append("delete expired log success,the log path is:").append(file.getAbsolutePath());
		}
	}
	
	/**
	 * Delete logs older than seven days from the SD card log directory */
	public void deleteExpiredSdcardLogs(){
		File dirFile = new File(sdcardLogDir);
		if( ! dirFile.isDirectory() ){
			return;
		}
		
		File[] fileArr = dirFile.listFiles();
		for (File file : fileArr) {
			String fileName = file.getName();
			// Don't delete logs of which the filename is serviceLogFileName
			if ( serviceLogFileName.equals(fileName) ) {
				continue;
			}
			// getBaseName cuts at the first '.', so "yyyy-MM-dd HHmmss.log" yields the timestamp
			// that isExpired parses.
			String timeString = getBaseName(fileName);
			if( isExpired(timeString) ){
				file.delete();
				new StringBuilder().append("delete expired log success,the log path is:").append(file.getAbsolutePath());
			}
		}
	}
	
	/**
	 * When you need to write to the log,
	 * Check the current storage mode
	 * 
	 * @See getStorageMode()
	 */
	public int checkStorageMode(){
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		// The SD card doesn't really exist, use the memory storage mode
		if (!sdCardExist) {
			return MEMORY_MODE;
		} else if( sdCardExist ){ 
			// 使用SDcard存储模式
			return SDCARD_MODE;			
		} else{
			return MEMORY_MODE;
		}
	}
	
	/**
	 * Get the current storage mode
	 * @See checkStorageMode()
	 */
	public int getStorageMode(){
		return storageMode;
	}
	
	/**
	 * Set the current storage mode
	 */
	public void setStorageMode(int storeMode){
		storageMode = storeMode;
	}
	/**
	 * 确保log存放目录存在
	 */
	public final void ensureDirectories(){
		File memoryFile = new File(memoryLogDir);
		if( ! memoryFile.isDirectory() ){
			boolean bCreate = memoryFile.mkdirs();
			if( ! bCreate ){
				memoryFile.mkdirs();
			}
			Log.i(TAG,"LOG_PATH_MEMORY_DIR File dir created：" + memoryLogDir);
		} 
		File logFile = new File( logFilePath );
		if( ! logFile.exists() ){
			try{
				boolean bCreate = logFile.createNewFile();
				if( ! bCreate ){
					logFile.createNewFile();
				}
			} catch (IOException ioEx) {
				ioEx.getMessage();
			}
		}
		
		// SD卡存在，关联SD卡操作
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if( sdCardExist ){
			File sdcardFile = new File( sdcardLogDir );
			if( ! sdcardFile.isDirectory() ){
				boolean bCreate = sdcardFile.mkdirs();
				if( ! bCreate ){
					log("move file failed,dir is not created success");
					return;
				}
				Log.i(TAG,"LOG_PATH_SDCARD_DIR File dir created：" + sdcardLogDir);
			} 
		}
	}

	public void logWithTag(String tag, String msg){
		writeLog(tag, msg, false);
	}

	/**
	 * Always goes to the service log file and never to logcat.
	 */
	public final void log(String msg){
		logWithTag(TAG, msg);
	}

	/**
	 * The writer is opened lazily in append mode and kept open for later calls. If opening fails,
	 * the line is dropped and opening is tried again on the next call.
	 */
	public void writeLog(String tag, String content, boolean output2LogCat){
		if( output2LogCat ){
			Log.i(tag, content);
		}

		if( null == logWriter ){
			try{
				logWriter = new OutputStreamWriter(new FileOutputStream( logFilePath, true));
			}catch( FileNotFoundException fnf ){
				fnf.getMessage();
			}
		}
		
		if( null != logWriter ){
			try {
				Date nowTime = new Date();
				// Each line is written as "<yyyy-MM-dd HH:mm:ss> : content", and flush pushes it
				// to the file right away without closing the writer.
				logWriter.write( lineTimeFormat.format(nowTime) + " : " + content );
				logWriter.write("\n");
				logWriter.flush();
			} catch (IOException e) {
				e.printStackTrace();
				e.getMessage();
			}
		}
	}
	
	/**
	 * 将子文件复制到指定路径; an existing descFile keeps its content and the copy is appended to it */
	public final boolean copyFile(File srcFile, File descFile){
		boolean copyFlag = true;
		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			if (!descFile.exists()) {
				boolean bCreate = descFile.createNewFile();
				if (!bCreate) {
					return false;
				}
			}

			// Stream
			fis = new FileInputStream(srcFile);
			fos = new FileOutputStream(descFile, true);
			// buff
			int lenth = 0;
			byte[] b = new byte[8192];

			// read returns -1 at end of file. Only lenth bytes are written, because the last chunk
			// may be shorter than 8192.
			while ((lenth = fis.read(b)) != -1) {
				fos.write(b, 0, lenth);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			ex.getMessage();
			log("copy file fail");
			copyFlag = false;
		}finally {
			try {
				if( fis != null ){
					fis.close();
				}
				if( fos != null ){
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				e.getMessage();
				log("copy file fail");
				return false;
			}
		}
		
		return copyFlag;
	}
	
	/**
	 * 日志文件比较，根据log文件名中的时间排序
	 */
	public class LogFileComparator implements  Comparator<File>{
		@Override
		public int compare(File file1, File file2) {
			// 如果是logwatch文件，返回-1
			if( serviceLogFileName.equals(file1.getName()) ){
				return -1;
			}
			
			if(serviceLogFileName.equals(file2.getName())){
				return 1;
			}
			
			// 日志名称为yyyy-MM-dd HHmmss的命名格式，需转换为util.Date，方可进行时间前后的比较
			String file1Name = getBaseName(file1.getName());
			String file2Name = getBaseName(file2.getName());
			
			boolean file1NameBefore2Name;
			try {
				file1NameBefore2Name = fileNameFormat.parse(file1Name).before(
								fileNameFormat.parse(file2Name));
			} catch (ParseException e) {
				return 0;
			}
			
			return file1NameBefore2Name? -1 : 1;
		}
	}
	
	/**
	 * 获取用于上传的最后一个log
	 * @return 返回log文件即可
	 */
	public List<File> getRecentLogFiles() {
		return listRecentLogFiles(1);
	}
	
	/**
	 * nCount is clamped to 1..10, so 0 becomes 1 and 25 becomes 10. The result is newest first,
	 * and the service log appears only when fewer than nCount other files exist.
	 */
	public List<File> listRecentLogFiles(int nCount) {
		if (nCount <= 1)			nCount = 1;
		if (nCount > 10)			nCount = 10;
		
		List<File> listRet = new ArrayList<File>();
		File dirFile = null;
		// The directory follows storageMode, so the result changes when the mode changes.
		if (storageMode == MEMORY_MODE)
			dirFile = new File(memoryLogDir);
		else
			dirFile = new File(sdcardLogDir);
		
		if(!dirFile.isDirectory() || !dirFile.exists())
			return listRet;
		
		File[] fileArr = dirFile.listFiles();
		Arrays.sort(fileArr, new LogFileComparator());
		
		for (int i = fileArr.length-1; i>= 0; i--)
		{
			File file = fileArr[i];
			listRet.add(file);
			new StringBuilder().append("getLastFilesForUpload[").append(listRet.size()).append("] is:").append(file.getName());
			if (listRet.size() >= nCount)
				break;
		}
	
		return listRet;
	}
		
	/**
	 * 获取的最后一次在memory中存储的log
	 */
	public String getLastMemoryLogFileName(){
		File dirFile = new File(memoryLogDir);
		if( ! dirFile.isDirectory() ){
			return null;
		}
		
		File[] fArr = dirFile.listFiles();
		Arrays.sort(fArr, new LogFileComparator() );
				
		
		File file = null;
		for (int i = fArr.length-1; i >= 0; i--) {
			file = fArr[i];
			if( serviceLogFileName == null ){
				new StringBuilder().append("LastMemoryLogFileName is:").append(file.getName());
				return file.getName();
			} else if( ! serviceLogFileName.equals(file.getName()) ){
				new StringBuilder().append("LastMemoryLogFileName is:").append(file.getName());
				return file.getName();
			}
		}
	
		return null;
	}

	/**
	 * 获取在SDCard里面最后一次存储的log
	 */
	public String getLastSdcardLogFileName(){
		File dirFile = new File(sdcardLogDir);
		if( ! dirFile.isDirectory() ){
			return null;
		}
		File[] fArr = dirFile.listFiles();
		Arrays.sort(fArr, new LogFileComparator() );
		
		File file = null;
		
		for (int i = fArr.length-1; i >= 0; i--) {
			file = fArr[i];
			if( serviceLogFileName == null ){
				new StringBuilder().append("LastSDCardLogFileName is:").append(file.getName());
				return file.getName();
			} else if( ! serviceLogFileName.equals(file.getName()) ){
				new StringBuilder().append("LastSDCardLogFileName is:").append(file.getName());
				return file.getName();
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the part before the first '.'. fileName must contain a '.', or substring gets -1 and
	 * throws StringIndexOutOfBoundsException.
	 */
	public final String getBaseName( String fileName ){
		int lastIndex = fileName.indexOf(".");
		return fileName.substring(0, lastIndex);
	}
	
	/**
	 * Creates a new log file name from the current time
	 * and returns its path in the current storage.
	 */
	public String createLogFilePath(){
		ensureDirectories();

		periodLogName = fileNameFormat.format( new Date() ) + ".log";
		if( storageMode == MEMORY_MODE ){
			memoryLogName = periodLogName;
			new StringBuilder().append("Log stored in memory, the path is:").append(memoryLogDir).append(File.separator).append(periodLogName);
			return memoryLogDir + File.separator + periodLogName;
		} else{
			// memoryLogName is tracked only for memory logs, so isCurrentLogFull and
			// deleteExpiredMemoryLogs ignore SD card logs.
			memoryLogName = null;
			new StringBuilder().append("Log stored in SDcard, the path is:").append(sdcardLogDir).append(File.separator).append(periodLogName);
			return sdcardLogDir + File.separator + periodLogName;
		}
	}
	
	/**
	 * Reuses the period log while it is less than a day old; otherwise a new name is created.
	 */
	public String getNowLogPath(){
		String nowLogPath = getPeriodLogPath();
		if( TextUtils.isEmpty( nowLogPath ) ){
			return createLogFilePath();
		}
		
		if( storageMode == MEMORY_MODE ){
			new StringBuilder().append("Log stored in memory, the NowLogPath is:").append(nowLogPath);
		} else{
			new StringBuilder().append("Log stored in SDcard, the NowLogPath is:").append(nowLogPath);
		}
		
		return nowLogPath;
	}
	/**
	* * If a log file is generated within one day, it is returned.
	 * Otherwise, NULL is returned
	 */
	public String getPeriodLogPath(){
		try{
			if( storageMode == MEMORY_MODE ){
				if( ( periodLogName == null || TextUtils.isEmpty(periodLogName.trim()) ) ){
					// The log of this period is not found in memory. Check whether the previous log of this period exists
					String periodLogFileNameInMem = getLastMemoryLogFileName();
					if( periodLogFileNameInMem == null 
							|| TextUtils.isEmpty( periodLogFileNameInMem.trim() ) ){
						return null;
					} 
					boolean withinOneDay = isWithinOneDay( periodLogFileNameInMem);
					
					if( withinOneDay ){
						return memoryLogDir + File.separator + periodLogFileNameInMem;						
					} 
					
					// The time has expired
					return null;
				}
				
				if( isWithinOneDay( periodLogName) ){
					new StringBuilder()
							.append( "NowPeriodLogFile stored in memory, the path is:" ).append(memoryLogDir).append(File.separator).append(periodLogName);
					return memoryLogDir + File.separator + periodLogName;
				}
				
			}  else{
				if( ( periodLogName != null && ! TextUtils.isEmpty(periodLogName.trim()) ) ){
					if( isWithinOneDay( periodLogName) ){
						new StringBuilder()
						.append( "NowPeriodLogFile stored in SDcard, the path is:" ).append(sdcardLogDir).append(File.separator).append(periodLogName);
						return sdcardLogDir + File.separator + periodLogName;
					}
					// The time has expired
					return null;
				}
				
				// The log of this period is not found in SDCard. Check whether the previous log of this period exists
				String periodLogFileNameInSdcard = getLastSdcardLogFileName();
				if( periodLogFileNameInSdcard == null ||
					TextUtils.isEmpty( periodLogFileNameInSdcard.trim() ) ){
					return null;
				}
				
				boolean withinOneDay =  isWithinOneDay( periodLogFileNameInSdcard);
				if( withinOneDay ){
					return sdcardLogDir + File.separator + periodLogFileNameInSdcard;
				} 
			}
			
			
			return null;
		} catch(Exception ex){
			ex.printStackTrace();
			log("getNowPeriodLogFileName error："+ex);
		}
		
		return null;
	}
	/**
	 * Determine if a log file was created less than one day ago
	 */
	public final boolean isWithinOneDay( String fileName ){
		try{
			Date oldLogFileGenerationTime = fileNameFormat.parse(getBaseName( fileName ));
			long oldGap = new Date().getTime() - oldLogFileGenerationTime.getTime();
			
			if( oldGap < 1000 * 60 * 60 * 24 ){
				return true;
			}
		}catch(ParseException parseEx){
			parseEx.printStackTrace();
		}
		
		return false;
	}

	/**
	* * If you are using memory storage.
	 * When the current log file is full, create a new log file
	 */
	public boolean isCurrentLogFull(){
		// 如果当期log为空，直接返回false
		if( memoryLogName == null || "".equals(memoryLogName) ){
			// 这里，log未定，不算满
			return false;
		}
		
		String logPath = memoryLogDir + File.separator + memoryLogName;
		File logFile = new File(logPath);
		
		if( ! logFile.exists() ){
			// 不存在，返回false
			return false;
		}
		
		long len = logFile.length();
		if( len >= 1024 * 1024 * 5 ){
			return true;
		}
		
		return false;
	}

	/**
	 * 向当期log中添加一行记录
	 */
	public String appendLog( String line){
		try {
			String logPath = getNowLogPath();
			
			File logFile = new File( logPath );
			if( ! logFile.exists() ){
				logFile.createNewFile();
			}
			
			OutputStreamWriter bufsw = new OutputStreamWriter( new FileOutputStream( logPath, true ) );
			bufsw.write(line);
			bufsw.write("\n");
			bufsw.flush();
			bufsw.close();
			
			return logPath;
		} catch (Exception e) {
			return null;
		}
	}

	public String getPeriodLogName() {
		return periodLogName;
	}

}
