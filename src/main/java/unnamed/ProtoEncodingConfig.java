/*
 * Fills a Result2 in one pass: onResult calls encoderConfig.registerEncoder once per line, each
 * time with a class literal and the static singleton of an encoder class. The class keeps no state
 * beyond its shared INSTANCE, so repeated onResult calls pass the same pairs with the same encoder
 * objects.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.zxing.common.DetectorResult;

/**
 * Registers the encoder of each logged message type.
 */
public final class ProtoEncodingConfig implements ResultCallback5 {

  /**
   * Shared instance.
   */
  public static final ResultCallback5 INSTANCE = new ProtoEncodingConfig();

  /**
   * Nothing is written to this object, so INSTANCE can serve any caller; a new message type needs
   * one more registerEncoder line pairing its class with its encoder.
   */
  @Override
  public final void onResult(Result2 encoderConfig) {
    // Unimported names such as VisionLogEvent resolve to classes in package unnamed; only
    // ModelType and DetectorResult come from imports.
    encoderConfig.registerEncoder(VisionLogEvent.class, VisionLogEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextRecognitionEvent.class, TextRecognitionEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(VisionCommonOptions.class, VisionCommonOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ImageSize.class, ImageSizeEncoder.INSTANCE);
    // ImageFormat here is the class in package unnamed, because android.graphics.ImageFormat is
    // not imported.
    encoderConfig.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
    encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(LibraryInfo.class, LibraryInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(SystemInfo.class, SystemInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(EqualityBase.class, EqualityBaseEncoder.INSTANCE);
    // Key and encoder are paired only by this line, not by name: DeviceContext is keyed to
    // EncoderTypeHolder.INSTANCE, so edits must follow the class literal.
    encoderConfig.registerEncoder(DeviceContext.class, EncoderTypeHolder.INSTANCE);
    encoderConfig.registerEncoder(PipelineConfig.class, PipelineConfigEncoder.INSTANCE);
    encoderConfig.registerEncoder(PipelineStage.class, PipelineStageEncoder.INSTANCE);
    // DetectorOptions and, further down, DetectorConfig get separate singletons,
    // DetectorOptionsEncoder and DetectorOptionsEncoder2; a numbered name is its own class with
    // its own INSTANCE.
    encoderConfig.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(OpaqueValue3.class, OpaqueValueEncoder.INSTANCE);
    encoderConfig.registerEncoder(PipelineResult.class, PipelineResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextBlockInfo.class, TextBlockInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextLineInfo.class, TextLineInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextElementInfo.class, TextElementInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(InputImageConfig.class, InputImageConfigEncoder.INSTANCE);
    encoderConfig.registerEncoder(LanguageHint.class, LanguageHintEncoder.INSTANCE);
    encoderConfig.registerEncoder(ImageRotation.class, ImageRotationEncoder.INSTANCE);
    encoderConfig.registerEncoder(OnDeviceTextEvent.class, OnDeviceTextEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextDetectorInfo.class, TextDetectorInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextDetectorOptions.class, TextDetectorOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextDetectorResult.class, TextDetectorResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(ScriptInfo.class, ScriptInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ScriptOptions.class, ScriptOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(RecognizerInfo.class, RecognizerInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(RecognizerOptions.class, RecognizerOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ImageProcessingInfo.class, ImageProcessingInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(SessionStats.class, SessionStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(SessionConfig.class, SessionConfigEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectorConfig.class, DetectorOptionsEncoder2.INSTANCE);
    encoderConfig.registerEncoder(ProcessingTime.class, ProcessingTimeEncoder.INSTANCE);
    encoderConfig.registerEncoder(LatencyInfo.class, LatencyInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(LanguageResult.class, LanguageResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModuleInfo.class, ModuleInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(IdentifiedLanguage.class, IdentifiedLanguageEncoder.INSTANCE);
    encoderConfig.registerEncoder(LanguageOptions.class, LanguageOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(LanguageIdEvent.class, LanguageIdEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(ThreadInfo.class, ThreadInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(GpuInfo.class, GpuInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(NnapiInfo.class, NnapiInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(CpuInfo.class, CpuInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(HardwareInfo.class, HardwareInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(BenchmarkInfo.class, BenchmarkInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(BenchmarkResult.class, BenchmarkResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(BenchmarkConfig.class, BenchmarkConfigEncoder.INSTANCE);
    encoderConfig.registerEncoder(ValidationInfo.class, ValidationInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ValidationResult.class, ValidationResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorCodeInfo.class, ErrorCodeEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorDetail.class, ErrorDetailEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorContext.class, ErrorContextEncoder.INSTANCE);
    // The names cross here: ModelEvent takes ModelInfoEncoder and ModelInfo takes
    // ModelInfoEncoder2.
    encoderConfig.registerEncoder(ModelEvent.class, ModelInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelInfo.class, ModelInfoEncoder2.INSTANCE);
    encoderConfig.registerEncoder(ModelLoadInfo.class, ModelLoadInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(PlaceholderValue.class, PlaceholderValueEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelDownloadInfo.class, ModelDownloadInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelSource.class, ModelSourceEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelHash.class, ModelHashEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelVersion.class, ModelVersionEncoder.INSTANCE);
    // ModelType is the imported com.google.mlkit.common.sdkinternal.ModelType, since a single-type
    // import shadows any same-named class in package unnamed; removing the import would rebind
    // this key.
    encoderConfig.registerEncoder(ModelType.class, ModelTypeEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModelStatus.class, ModelStatusEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceInput.class, InferenceInputEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceOutput.class, InferenceOutputEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceTiming.class, InferenceTimingEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceOptions.class, InferenceOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionStats.class, DetectionStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionOptions.class, DetectionOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionInfo.class, DetectionInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionEvent.class, DetectionEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionSummary.class, DetectionSummaryEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionTiming.class, DetectionTimingEncoder.INSTANCE);
    encoderConfig.registerEncoder(UsageStats.class, UsageStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ClientStats.class, ClientStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(CrashReport.class, CrashReportEncoder.INSTANCE);
    encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(LibraryStats.class, LibraryStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(UsageEvent.class, UsageEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(UsageOptions.class, UsageOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(StageEvent.class, StageEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(LibraryEvent.class, LibraryEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(MetricValue.class, MetricValueEncoder.INSTANCE);
    // MetricsEvent uses MetricsEncoder, and MetricResult uses MetricResultEncoder2.
    encoderConfig.registerEncoder(MetricsEvent.class, MetricsEncoder.INSTANCE);
    encoderConfig.registerEncoder(MetricResult.class, MetricResultEncoder2.INSTANCE);
    encoderConfig.registerEncoder(StageInfo.class, StageInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(MetricsSummary.class, MetricsSummaryEncoder.INSTANCE);
    encoderConfig.registerEncoder(ApiEvent.class, ApiEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(AutoMlInfo.class, AutoMlInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(LoggingOptions.class, LoggingOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ModuleEvent.class, ModuleEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(DiagnosticEvent.class, DiagnosticEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(DiagnosticInfo.class, DiagnosticInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DiagnosticOptions.class, DiagnosticOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DiagnosticResult.class, DiagnosticResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(DiagnosticStats.class, DiagnosticStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceError.class, InferenceErrorEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceEventInfo.class, InferenceEventInfoEncoder.INSTANCE);
    // InferenceEventStats takes InferenceEventEncoder4, which is separate from
    // InferenceEventEncoder used for InferenceEvent just above.
    encoderConfig.registerEncoder(InferenceEventStats.class, InferenceEventEncoder4.INSTANCE);
    encoderConfig.registerEncoder(AutoMlOptions.class, AutoMlOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DeviceState.class, DeviceStateEncoder.INSTANCE);
    encoderConfig.registerEncoder(DeviceOptions.class, DeviceOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DeviceStats.class, DeviceStatsEncoder.INSTANCE);
    // ErrorCodeInfo, ErrorCodeDetail and ErrorCodeSummary map to three different encoders:
    // ErrorCodeEncoder, ErrorCodeEncoder3 and ErrorCodeEncoder4.
    encoderConfig.registerEncoder(ErrorCodeDetail.class, ErrorCodeEncoder3.INSTANCE);
    encoderConfig.registerEncoder(PipelineError.class, PipelineErrorEncoder.INSTANCE);
    encoderConfig.registerEncoder(PipelineEvent.class, PipelineEventEncoder.INSTANCE);
    // InferenceStats is keyed to InferenceStatsProtoEncoder, while InferenceStatsSummary below
    // takes InferenceStatsEncoder3, so encoder names are no guide to their keys.
    encoderConfig.registerEncoder(InferenceStats.class, InferenceStatsProtoEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceStatsInfo.class, InferenceStatsInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectorInfo.class, DetectorInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectorStats.class, DetectorStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
    // DetectorResult likewise resolves through its import to
    // com.google.zxing.common.DetectorResult, unlike the detector classes around it from this
    // package.
    encoderConfig.registerEncoder(DetectorResult.class, DetectorResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionConfig.class, DetectionConfigEncoder.INSTANCE);
    // DetectionEventInfo goes to DetectionEventEncoder2, which is separate from
    // DetectionEventEncoder used for DetectionEvent.
    encoderConfig.registerEncoder(DetectionEventInfo.class, DetectionEventEncoder2.INSTANCE);
    encoderConfig.registerEncoder(ResultInfo.class, ResultInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ResultStats.class, ResultStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(DetectionResult.class, DetectionResultEncoder.INSTANCE);
    // This encoder's singleton is read from a field named instance, not INSTANCE; a copied line
    // must use whichever field that class declares.
    encoderConfig.registerEncoder(DetectionType.class, DetectionTypeEncoder.instance);
    encoderConfig.registerEncoder(TextFeatureInfo.class, TextFeatureInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextFeatureOptions.class, TextFeatureOptionsEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextFeatureResult.class, TextFeatureResultEncoder.INSTANCE);
    encoderConfig.registerEncoder(TextFeatureStats.class, TextFeatureStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(EqualityValue.class, EqualityValueEncoder.INSTANCE);
    encoderConfig.registerEncoder(EqualityStub.class, EqualityStubEncoder.INSTANCE);
    encoderConfig.registerEncoder(LoggingEvent.class, LoggingEventEncoder.INSTANCE);
    encoderConfig.registerEncoder(LoggingInfo.class, LoggingInfoEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorCodeSummary.class, ErrorCodeEncoder4.INSTANCE);
    encoderConfig.registerEncoder(ErrorSummary.class, ErrorSummaryEncoder.INSTANCE);
    encoderConfig.registerEncoder(ErrorStats.class, ErrorStatsEncoder.INSTANCE);
    encoderConfig.registerEncoder(InferenceStatsSummary.class, InferenceStatsEncoder3.INSTANCE);
    encoderConfig.registerEncoder(InferenceStatsDetail.class, InferenceStatsDetailEncoder.INSTANCE);
  }
}
