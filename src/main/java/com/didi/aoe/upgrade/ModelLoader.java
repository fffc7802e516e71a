/*
 * Chooses which configuration of a named model to use: the one bundled in the app's assets or the
 * newest downloaded copy under the files directory. Unless upgrade checks are switched off, it
 * then hands the chosen option to VersionComparator to look for a newer version. An asset config
 * that is valid and marked local only is returned at once. Otherwise a downloaded folder counts
 * only if its config exists and one of its files matches the signature in that config. When both
 * sources qualify, their versions decide.
 */
package com.didi.aoe.upgrade;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.didi.aoe.core.MatchWorker;
import com.didi.aoe.model.ModelOption;
import com.didi.aoe.utils.FileSignUtil;
import com.didi.aoe.g.FileUtil;
import com.didi.aoe.g.JsonUtil;
import com.didi.aoe.g.SwitchConfig;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;
import java.io.InputStream;

public class ModelLoader {
    private static final String CONFIG_FILE_NAME = "model.config";
    private static final ModelLoader INSTANCE = new ModelLoader();

    private final Logger logger = LoggerFactory.getLogger("ModelLoader");

    private ModelLoader() {
    }

    public static ModelLoader getInstance() {
        return INSTANCE;
    }

    public ModelOption loadModel(@NonNull Context context,
                                 @NonNull String name,
                                 MatchWorker.Callback callback) {
        ModelOption internalOpt = readInternalConfig(context, name);
        if (internalOpt != null
                && internalOpt.isLocalOnly()
                && internalOpt.valid()) {
            return internalOpt;
        }

        // 有效的有：内置的有效 安装更新的有效
        // 内置的模型都认为有效，只有下载包才需要校验签名
        boolean buildInValid = internalOpt != null
                && internalOpt.isContained();

        // 下载更新的模型，如果需要校验签名
        String latestDir = findLatestModelDir(context, name);
        boolean installValid;
        ModelOption installOpt;
        if (latestDir != null && isModelPresent(context, latestDir)) {
            installOpt = readDownloadedConfig(context, latestDir);
            installValid = installOpt != null &&
                    isSignatureValid(context, installOpt, latestDir);
        } else {
            installOpt = null;
            installValid = false;
        }

        // When neither source qualifies, the bundled option is still returned; it is null if the
        // asset config could not be read or parsed.
        ModelOption targetOption = internalOpt;
        if (buildInValid && !installValid) {
            targetOption = internalOpt;
        } else if (!buildInValid && installValid) {
            targetOption = installOpt;
        } else if (buildInValid && installValid) {
            // Ties go to the bundled copy: 1.2 against 1.2 gives 0, so internalOpt wins, while 1.2
            // against 1.10 is negative and the download wins.
            if (isOlderVersion(internalOpt.getVersion(), installOpt.getVersion())) {
                targetOption = installOpt;
            } else {
                targetOption = internalOpt;
            }
        }

        if (!SwitchConfig.isUpgradeCheckDisabled()) {
            checkUpgrade(context, targetOption, callback);
        }
        return targetOption;
    }

    private ModelOption readInternalConfig(@NonNull Context context,
                                           @NonNull String modelDir) {
        // Any failure to open or read the asset is logged and leaves json null, so the method
        // returns null instead of throwing.
        String json = null;
        try {
            AssetManager assetManager = context.getAssets();
            InputStream ins = assetManager.open(
                    modelDir + File.separator + CONFIG_FILE_NAME);
            json = FileUtil.readStreamText(ins);
        } catch (Exception e) {
            logger.error("readInternalConfig failed:", e);
        }
        ModelOption option = null;
        if (json != null) {
            option = JsonUtil.fromJson2(json, ModelOption.class);
        }
        logger.info("readInternalConfig: " + modelDir);
        // 检查配置字段是否完整
        if (option != null && !option.valid()) {
            // An incomplete config is only warned about and still returned; loadModel checks
            // valid() only on the local-only path.
            logger.warn("Some field of this config is empty: " + option.toString());
        }
        return option;
    }

    /**
     * Keeps the subfolder of the files directory whose name starts with the model name and ranks
     * highest under compareVersion; returns null when none match or the directory is missing.
     */
    private String findLatestModelDir(@NonNull Context context, @NonNull String name) {
        String path = FileUtil.getFilesDir(context);
        String latestName = null;
        File root = new File(path);
        if (root.exists() && root.isDirectory()) {
            File[] fArr = root.listFiles();
            if (fArr != null) {
                for (File f : fArr) {
                    String n = f.getName();
                    if (f.isDirectory() && n.startsWith(name)) {
                        if (latestName == null) {
                            latestName = n;
                        } else {
                            // Whole folder names are compared, so name_1.2 against name_1.10
                            // splits into name_1 and 2 against name_1 and 10. The second segments
                            // differ in length, so name_1.10 is newer.
                            if (VersionComparator.getInstance().compareVersion(latestName, n) < 0) {
                                latestName = n;
                            }
                        }
                    }
                }
            }
        }

        return latestName;
    }

    /**
     * Presence means only that the path from FileUtil.getModelConfigPath exists; the model files
     * are checked separately by isSignatureValid.
     */
    boolean isModelPresent(@NonNull Context context, @NonNull String modelDir) {
        String confPath = FileUtil.getModelConfigPath(context, modelDir);
        if (FileUtil.exists(confPath)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true as soon as any plain file directly inside the folder, whose name starts with
     * the option's model name, has the option's signature. Subfolders are not searched, and a
     * missing folder gives false.
     */
    boolean isSignatureValid(@NonNull Context context, @NonNull ModelOption option, @NonNull String modelDir) {
        String path = FileUtil.getFilesPath(context, modelDir);
        File root = new File(path);
        if (root.exists() && root.isDirectory()) {
            File[] fArr = root.listFiles();
            if (fArr != null) {
                for (File f : fArr) {
                    String n = f.getName();
                    if (f.isFile() && n.startsWith(option.getModelName())) {
                        String fSign = FileSignUtil.getFileSign(f.getAbsolutePath());
                        if (fSign != null && fSign.equals(option.getSign())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns null when the config file is absent or its text cannot be read.
     */
    public ModelOption readDownloadedConfig(@NonNull Context context, @NonNull String name) {
        String path = FileUtil.getModelConfigPath(context, name);
        if (FileUtil.exists(path)) {
            String json = FileUtil.readFileText(path);
            if (json != null) {
                return JsonUtil.fromJson2(json, ModelOption.class);
            }
        }
        return null;
    }

    /**
     * True only when the first version ranks strictly below the second; equal versions, and inputs
     * compareVersion fails on, give false.
     */
    public boolean isOlderVersion(@NonNull String msgTag, @NonNull String extMsg) {
        return VersionComparator.getInstance().compareVersion(msgTag, extMsg) < 0;
    }

    public void checkUpgrade(Context context, ModelOption modelOption, MatchWorker.Callback callback) {
        VersionComparator.getInstance().checkForUpgrade(context, modelOption, callback);
    }
}
