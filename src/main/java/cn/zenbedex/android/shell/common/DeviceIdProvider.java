package cn.zenbedex.android.shell.common;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.util.AppInfo;
import cn.zenbedex.android.shell.util.StringDecryptor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 收集设备与应用信息
 */
public class DeviceIdProvider {
	public static final String keyName = StringDecryptor.decrypt("", "", "");
	public static final String secondKey = StringDecryptor.decrypt("", "", "");
	public static final String extraKey = StringDecryptor.decrypt("", "", "");
	private static final String presetText = StringDecryptor.decrypt("", "", "");
	private static final String reserveText = StringDecryptor.decrypt("", "", "");


	@TargetApi(23)
	public static String getMacAddress(){
		String macSerial = StringDecryptor.decrypt("", "", "");
		if (android.os.Build.VERSION.SDK_INT > 23) {
			try {
				List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
				for (NetworkInterface nif : all) {
					if (nif.getName().equalsIgnoreCase(StringDecryptor.decrypt("", "", ""))) {
						byte[] macBytes = nif.getHardwareAddress();
						if (macBytes == null) {
							return StringDecryptor.decrypt("", "", "");
						}

						StringBuilder res1 = new StringBuilder();
						for (byte b : macBytes) {
							res1.append(String.format(StringDecryptor.decrypt("", "", ""), b));
						}

						if (res1.length() > 0) {
							res1.deleteCharAt(res1.length() - 1);
						}
						macSerial = res1.toString().toLowerCase();
						break;
					}
				}
			} catch (Exception ex) {
			}
		}
		return macSerial;
	}

	public static String getMetaData(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString(StringDecryptor.decrypt("", "", ""));
		} catch (Exception e) {
			return null;
		}
	}


	@SuppressWarnings("deprecation")
	public static String getDeviceInfo(Context context, long key) {
		StringDecryptor.decrypt("", "", "");
		String abiList = "";
		int sdkVersionNumber = Build.VERSION.SDK_INT;
		if (sdkVersionNumber < Build.VERSION_CODES.LOLLIPOP) {
			String abi = Build.CPU_ABI;
			String abi2 = Build.CPU_ABI2;
			String[] ABILIST = {abi, abi2};
			abiList = Arrays.toString(ABILIST);
		} else {
			String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
			abiList = Arrays.toString(SUPPORTED_ABIS);
		}
		Pair<String, String> apkPluginInfos = getAppPaths(context);
		Pair<String, String> apkEntryInfos = getApkEntryInfo(context);

		String manufacture = android.os.Build.BRAND;
		manufacture += StringDecryptor.decrypt("", "", "");

		manufacture += android.os.Build.MODEL;
		manufacture += StringDecryptor.decrypt("", "", "");

		String sdkint = "";
		sdkint += android.os.Build.VERSION.SDK_INT;
		manufacture += sdkint;
		manufacture += StringDecryptor.decrypt("", "", "");
		//0: signature digest
		String signatureDigest = getSignatureDigest(context);
		manufacture += signatureDigest;

		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += abiList;//1
		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += AppInfo.getPackageHash(context);//2
		manufacture += StringDecryptor.decrypt("", "", "");
		String abi = AppInfo.getAbiInfo();
		manufacture += abi;//3
		manufacture += StringDecryptor.decrypt("", "", "");
		String fingerInformation = Build.FINGERPRINT;
		manufacture += fingerInformation;//4
		manufacture += StringDecryptor.decrypt("", "", "");
		String uid = String.valueOf(AppInfo.getUid(context));
		manufacture += uid;//5
		manufacture += StringDecryptor.decrypt("", "", "");

		manufacture += apkPluginInfos.first;//6
		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += apkPluginInfos.second;//7
		manufacture += StringDecryptor.decrypt("", "", "");
		String apkEntryMask = (String) apkEntryInfos.first;
		manufacture += apkEntryMask;//8
		manufacture += StringDecryptor.decrypt("", "", "");

		manufacture += getLoadStatus();//9
		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += getClassLoaderInfo(context);//10
		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += getNativeLibDirName(context);//11
		manufacture += StringDecryptor.decrypt("", "", "");
		manufacture += apkEntryInfos.second;//12
		manufacture += StringDecryptor.decrypt("", "", "");

		String mac = getWifiMacAddress(context);
		manufacture += mac;//13
		manufacture += StringDecryptor.decrypt("", "", "");

		String phoneIds = getPhoneIdentifiers(context);
		manufacture += phoneIds;//14
		manufacture += StringDecryptor.decrypt("", "", "");

		String settingValue = getSystemSetting(context);
		manufacture += settingValue;//15
		manufacture += StringDecryptor.decrypt("", "", "");

		String serialNumber = getSerialNumber(context);
		manufacture += serialNumber;//16

		manufacture = xorChars(manufacture, key);
		return manufacture;
	}

	private static String getReflectedValue(
			Context context,
			Object obj,
			@SuppressWarnings("rawtypes") Class cls
	) {
		String value = StringDecryptor.decrypt("", "", "");
		if (BuildUtil.hasPermission(context, StringDecryptor.decrypt("", "", ""))) {
			try {
				String method;
				if (Build.VERSION.SDK_INT < 28) {
					method = StringDecryptor.decrypt("", "", "");
				} else {
					method = StringDecryptor.decrypt("", "", "");
				}

				value = invokeNoArg(obj, cls, method);
			} catch (Exception e) {
				return e.getMessage();
			}
		}

		return value;
	}

	private static String invokeNoArg(
			Object obj,
			@SuppressWarnings("rawtypes") Class cls,
			String funcName) {
		String tmp = null;
		try {
			Method method = cls.getDeclaredMethod(funcName);
			tmp = method.invoke(obj).toString();
		} catch (Throwable e) {
			return null;
		}

		return tmp;
	}

	private static String invokeWithArgs(
			Object obj,
			@SuppressWarnings("rawtypes") Class cls,
			String funcName,
			@SuppressWarnings("rawtypes") Class pcls,
			Object... pvals
	) {
		try {
			Method method = cls.getDeclaredMethod(funcName, pcls);
			Object ret = null;
			if (pvals == null && pcls == null) {
				ret = method.invoke(obj);
			} else {
				ret = method.invoke(obj, pvals);
			}

			if (ret == null) {
				return StringDecryptor.decrypt("", "", "");
			} else if (ret.toString().isEmpty()) {
				return StringDecryptor.decrypt("", "", "");
			} else {
				return ret.toString();
			}
		} catch (Throwable e) {
			return StringDecryptor.decrypt("", "", "");
		}
	}

	@TargetApi(9)
	static String getMacByHost(String host) {
		String mac = StringDecryptor.decrypt("", "", "");
		try {
			NetworkInterface byInetAddress =
					NetworkInterface.getByInetAddress(InetAddress.getByName(host));
			if (byInetAddress != null) {
				mac = TextUtil.toHex(byInetAddress.getHardwareAddress());
			}
		} catch (Exception e) {
			CollectorError.catchErr(e);
		}
		return mac;
	}

	public static String xorChars(String info, long key) {
		char[] chars = info.toCharArray();
		for (int i = 0; i < chars.length; ++i) {
			char c = (char) (chars[i] ^ key);
			chars[i] = c;
		}
		String res = new String(chars);
		return res;
	}


	public static String digestHex(byte[] input) throws NoSuchAlgorithmException {
		if (null == input) {
			return StringDecryptor.decrypt("", "", "");
		}

		MessageDigest algorithm = MessageDigest.getInstance(StringDecryptor.decrypt("", "", ""));
		algorithm.reset();
		algorithm.update(input);
		byte[] hex = algorithm.digest();
		BigInteger biInt = new BigInteger(1, hex);
		String hash = biInt.toString(16).toLowerCase();
		while (hash.length() < 32) {
			hash = StringDecryptor.decrypt("", "", "") + hash;
		}
		return hash;
	}


	private static String getClassLoaderInfo(Context context) {
		String pathName = StringDecryptor.decrypt("", "", "");

		try {
			pathName = System.getProperty(StringDecryptor.decrypt("", "", ""));
		} catch (Exception e) {
			e.printStackTrace();
			pathName += StringDecryptor.decrypt("", "", "");
		}

		try {
			StringDecryptor.decrypt("", "", "");
			ClassLoader classLoader = context.getClassLoader();
			// 反射调用 ClassLoader 的单参数方法
			Object lookupResult = ClassLoader.class
					.getDeclaredMethod(StringDecryptor.decrypt("", "", ""), String.class)
					.invoke(classLoader, StringDecryptor.decrypt("", "", ""));
			if (lookupResult != null) {
				pathName = pathName + StringDecryptor.decrypt("", "", "") + lookupResult.toString();
			} else {
				pathName = StringDecryptor.decrypt("", "", "");
			}

		} catch (Exception e) {
			pathName = pathName + e.getMessage();
		}
		return pathName;
	}


	private static Pair<String, String> getAppPaths(Context context) {
		ApplicationInfo appInfo = context.getApplicationInfo();
		File dataDir = new File(appInfo.dataDir);
		File libDir = new File(appInfo.nativeLibraryDir);
		List<String> inodes = new ArrayList<>();
		List<String> perms = new ArrayList<>();
		new PluginScanner(dataDir, libDir, inodes, perms).run();
		StringBuilder inodeBuilder = new StringBuilder();
		for (int i = 0; i < inodes.size() - 1; i++) {
			inodeBuilder.append(inodes.get(i));
			inodeBuilder.append(StringDecryptor.decrypt("", "", ""));
		}
		if (inodes.size() >= 1) inodeBuilder.append(inodes.get(inodes.size() - 1));
		StringBuilder permBuilder = new StringBuilder();
		for (int i = 0; i < perms.size() - 1; i++) {
			permBuilder.append(perms.get(i));
			permBuilder.append(StringDecryptor.decrypt("", "", ""));
		}
		if (perms.size() >= 1) permBuilder.append(perms.get(perms.size() - 1));
		return new Pair<>(inodeBuilder.toString(), permBuilder.toString());
	}

	/**
	 * 获取目录名
	 */
	private static String getNativeLibDirName(Context context) {
		try {
			ApplicationInfo applicationInfo = context.getApplicationInfo();
			String nativeLibraryDir = applicationInfo.nativeLibraryDir;
			int start = nativeLibraryDir.lastIndexOf(StringDecryptor.decrypt("", "", ""));
			String substring = nativeLibraryDir.substring(start + 1, nativeLibraryDir.length());
			return substring;
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}

	}

	@SuppressWarnings("rawtypes")
	private static String getPhoneIdentifiers(Context context) {
		//23为 Marshmallow
		TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt("", "", ""));
		Class cls = tm.getClass();
		if (BuildUtil.isSdkAtLeast(23)) {
			//Android 6.0以上系统
			int count = tm.getPhoneCount(); //获取当前设备支持的卡槽数量
			if (count == 2) {
				return getDualSimInfo(context, tm, cls);
			} else {
				return getReflectedValue(context, tm, cls);
			}
		} else {
			try {//尝试获取双卡信息
				cls = Class.forName(StringDecryptor.decrypt("", "", ""));
				Constructor constructor = cls.getConstructor(new Class[]{Context.class});
				Object phoneObj = constructor.newInstance(new Object[]{context});
				return getDualSimInfo(context, phoneObj, cls);
			} catch (Exception e) {
				try {
					cls = Class.forName(StringDecryptor.decrypt("", "", ""));
					Object telephonyServiceObj = context.getSystemService(StringDecryptor.decrypt("", "", ""));
					if (telephonyServiceObj == null) {
						telephonyServiceObj = invokeNoArg(null, cls, StringDecryptor.decrypt("", "", ""));
					}

					return getDualSimInfo(context, telephonyServiceObj, cls);
				} catch (Exception ex) {
					return getReflectedValue(context, tm, tm.getClass());
				}
			}
		}
	}

	private static String getSystemSetting(Context context) {
		String settingValue = StringDecryptor.decrypt("", "", "");
		try {
			ContentResolver cr = context.getContentResolver();
			String settingName = StringDecryptor.decrypt("", "", "");
			settingValue = Settings.System.getString(cr, settingName);
		} catch (Throwable th) {
			settingValue = th.getMessage();
		}
		return settingValue;
	}


	private static String getSerialNumber(Context context) {
		try {
			StringDecryptor.decrypt("", "", "");
			if (Build.VERSION.SDK_INT > 26) {
				if (Build.VERSION.SDK_INT >= 29) {
					return StringDecryptor.decrypt("", "", "");
				} else if (BuildUtil.hasPermission(context, StringDecryptor.decrypt("", "", ""))) {
					return Build.getSerial();
				}
			}

			return Build.SERIAL;
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	/**
	 * 获取wifi状态下的mac地址
	 */
	static String getWifiMacAddress(Context ctx) {
		WifiManager wifi = (WifiManager) ctx.getSystemService(StringDecryptor.decrypt("", "", ""));
		String host = StringDecryptor.decrypt("", "", "");
		String machineId = StringDecryptor.decrypt("", "", "");
		if (BuildUtil.hasPermission(ctx, StringDecryptor.decrypt("", "", ""))) {
			boolean enabled = wifi.isWifiEnabled();
			if (enabled) {
				WifiInfo wifiInfo = wifi.getConnectionInfo();
				if (BuildUtil.isSdkBelow(23)) {
					machineId = wifiInfo.getMacAddress();
				} else {//Android 6.0+
					machineId = getMacByHost(host);
				}
			}
		}

		if (TextUtil.isBlank(machineId)) {
			String primaryPath = StringDecryptor.decrypt("", "", "");
			String fallbackPath = StringDecryptor.decrypt("", "", "");
			machineId = FileUtil.readFile(primaryPath);
			if (TextUtil.isBlank(machineId)) {
				machineId = FileUtil.readFile(fallbackPath);
			}
		}
		if (TextUtils.isEmpty(machineId)) {
			machineId = getMacAddress();
		}
		return machineId;
	}

	/**
	 * 获取进程名
	 */
	public static String getCurrentProcessName(Context cxt) {
		String processName = StringDecryptor.decrypt("", "", "");
		int pid = android.os.Process.myPid();
		String serviceName = StringDecryptor.decrypt("", "", "");
		ActivityManager mActivityManager =
				(ActivityManager) cxt.getSystemService(serviceName);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
				mActivityManager.getRunningAppProcesses();
		try {
			for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
				if (appProcess.pid == pid) {
					processName = appProcess.processName;
					break;
				}
			}
		} catch (Exception e) {
		}
		return processName;
	}

	/**
	 * 统计apk中目标条目的存在情况（按位记录），并收集符合前后缀的文件名
	 */
	private static Pair<String, String> getApkEntryInfo(Context context) {
		if (context == null) {
			return new Pair<>(StringDecryptor.decrypt("", "", ""), StringDecryptor.decrypt("", "", ""));
		}
		String sourcePath = context.getPackageCodePath(); //got apk path
		String [] targetEntries = {StringDecryptor.decrypt("", "", ""),
				StringDecryptor.decrypt("", "", ""),
				StringDecryptor.decrypt("", "", ""),
				StringDecryptor.decrypt("", "", ""),
				StringDecryptor.decrypt("", "", "")
		};
		int entryPrint = 0;
		try {
			ZipFile zipFile = new ZipFile(sourcePath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			Set<String> pluginSet = new HashSet<>();
			while (entries.hasMoreElements()) {
				ZipEntry next = entries.nextElement();
				boolean isTarget = false;
				for (int i = 0; i < targetEntries.length; i ++) {
					if (next.getName().equals(targetEntries[i])) {
						entryPrint += 1 << i;
						isTarget = true;
						break;
					}
				}
				if (!isTarget) {
					String [] arr = next.getName().split(File.separator);
					String fileName = arr[arr.length - 1];
					if (fileName.startsWith(StringDecryptor.decrypt("", "", "")) && fileName.endsWith(StringDecryptor.decrypt("", "", ""))) {
						String chunk = fileName.substring(3);
						String plugin = chunk.substring(0, chunk.length() - 3);
						pluginSet.add(plugin);
					}
				}
			}
			StringBuilder builder = new StringBuilder();
			Iterator<String> iterator = pluginSet.iterator();
			while (iterator.hasNext()) {
				builder.append(iterator.next());
				if (iterator.hasNext()) {
					builder.append(StringDecryptor.decrypt("", "", ""));
				}
			}
			return new Pair<>(Integer.toString(entryPrint), builder.toString());
		} catch (IOException e) {
			return new Pair<>(e.toString().replace(StringDecryptor.decrypt("", "", ""), StringDecryptor.decrypt("", "", "")), StringDecryptor.decrypt("", "", ""));
		}
	}

	static String getSignatureDigest(Context context) {
		if (context == null) {
			return StringDecryptor.decrypt("", "", "");
		}

		String packageName = context.getPackageName();

		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(packageName, 64);
			Signature[] signs = info.signatures;
			byte[] sign0 = signs[0].toByteArray();
			String digest = digestHex(sign0);
			return digest;
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	private static String getLoadStatus() {
		return FMAgent.SOLOADSUCCESS
				? StringDecryptor.decrypt("", "", "")
				: StringDecryptor.decrypt("", "", "");
	}

	public static String getManifestMetaValue(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
			return ai.metaData.getString(StringDecryptor.decrypt("", "", ""));
		} catch (Exception e) {
			return null;
		}
	}

	@SuppressWarnings("rawtypes")
	private static String getDualSimInfo(Context context, Object obj, Class cls) {
		String firstSlotValue = StringDecryptor.decrypt("", "", "");
		String secondSlotValue = StringDecryptor.decrypt("", "", "");
		if (BuildUtil.hasPermission(context, StringDecryptor.decrypt("", "", ""))) {
			try {
				String firstMethod;
				String secondMethod;
				if (Build.VERSION.SDK_INT < 28) {
					firstMethod = StringDecryptor.decrypt("", "", "");
					firstSlotValue = invokeWithArgs(obj, cls, firstMethod, int.class, 0);
					secondMethod = StringDecryptor.decrypt("", "", "");
					secondSlotValue = invokeWithArgs(obj, cls, secondMethod, int.class, 1);
				} else {
					firstMethod = StringDecryptor.decrypt("", "", "");
					firstSlotValue = invokeWithArgs(obj, cls, firstMethod, int.class, 0);
					secondMethod = StringDecryptor.decrypt("", "", "");
					secondSlotValue = invokeWithArgs(obj, cls, secondMethod, int.class, 1);
				}
			} catch (Exception e) {
				return e.getMessage();
			}
		}
		return firstSlotValue + StringDecryptor.decrypt("", "", "") + secondSlotValue;
	}

	/**
	 * 获取被集成应用的版本
	 */
	public static String getAppVersion(Context context) {
		if (null != context) {
			try {
				String appPackage = context.getPackageName();
				String appVersion = context.getPackageManager().getPackageInfo(appPackage, 0).versionName;
				return appPackage + StringDecryptor.decrypt("", "", "") + appVersion;
			} catch (Exception ignore) {
			}
		}
		return StringDecryptor.decrypt("", "", "");
	}
}
