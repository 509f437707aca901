/*
 * Shows a user's wallet records for a date range and record type, with income and transfer totals.
 * initData resolves the user id and the selectable types, then asks WalletViewModel for today's
 * records. Every later reload goes through loadRecords, which does nothing without a user id. The
 * date and type pickers update the header views and call loadRecords, reading the start and end
 * dates back from their text views. The pending type sits in selectedType and selectedTypeName; it
 * is committed to the previous fields when recordDetail arrives, or rolled back to them when
 * errorMessage arrives.
 */
package chat.beltevik.videocall.act

import adapter.RecordAdapter
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.StringDecoder
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.RecordType
import config.ConfigStore
import databinding.ActivityRecordDetailBinding
import date.DateUtils
import app.device2.JsonUtils
import kotlin.jvm.internal.sp_2
import picker.DateSelectDialog
import picker.OnDateSelectedListener
import picker.OnOptionSelectedListener
import picker.OptionSelectDialog
import user.UserManager
import util.EmptyViewFactory as EmptyViewUtils
import util.ResUtils
import app.util3.ToastUtils
import wallet.WalletViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordDetailActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * Shown by loadRecords and dismissed by both the success and the error observer.
     */
    private val loadingDialog: Dialog by lazy {
        sp_2.n7(this)
    }
    val binding: ActivityRecordDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRecordDetailBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: WalletViewModel

    lateinit var recordAdapter: RecordAdapter

    /**
     * Null when neither the config value nor the bundled resource parses; tapping the type header
     * then opens nothing.
     */
    var recordTypes: ArrayList<RecordType>? = null

    var userId: String? = null

    // Type that was selected before the last change; restored when loading fails
    var previousType: String? = StringDecoder.decode("all")

    /**
     * Type sent with every reload; TypeSelectedListener changes it, and the error observer resets
     * it to previousType.
     */
    var selectedType: String? = previousType

    var selectedTypeName: String = StringDecoder.decode("All")

    // Name of the type whose records were last loaded; restored when loading fails
    private var previousTypeName: String = selectedTypeName

    override fun getLayoutResId(): Int = 0

    override fun createContentView(): View {
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.recordDetail.observe(this) {
            loadingDialog.dismiss()
            // Success commits the pending type and name, so a later failure rolls back to this
            // selection rather than an older one.
            previousType = selectedType
            previousTypeName = selectedTypeName
            it?.run {
                // An empty name leaves the header text as it was.
                if (selectedTypeName.isNotEmpty()) {
                    binding.tvRecordType.text = getString(R.string.qr_, selectedTypeName)
                }
                binding.tvIncomeTotal.text = incomeTotal.toString()
                binding.tvTransferTotal.text = transferTotal.toString()
                recordAdapter.setNewData(dateRecordInfoList)
            }
        }

        viewModel.errorMessage.observe(this) {
            loadingDialog.dismiss()
            // Undo the pending selection so the state matches the records still on screen; a null
            // or empty message shows no toast.
            selectedType = previousType
            selectedTypeName = previousTypeName
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShortText(it)
            }
        }
    }


    override fun initData() {
        viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)

        userId = UserManager.getUserProperties()?.uid
        recordTypes = loadRecordTypes()
        // The first load covers today only: start and end are both the current date, with the
        // initial type.
        loadRecords(
            DateUtils.currentDate(),
            DateUtils.currentDate(),
            selectedType
        )
        recordAdapter = RecordAdapter()
    }

    override fun bindListeners() {
        binding.root.findViewById<View>(R.id.h4u)?.setOnClickListener { finish() }
        binding.tvStartDate.setOnClickListener {
            DateSelectDialog(this, StartDateSelectedListener()).show()
        }
        binding.tvEndDate.setOnClickListener {
            DateSelectDialog(this, EndDateSelectedListener()).show()
        }
        binding.tvRecordType.setOnClickListener {
            recordTypes?.let { types ->
                OptionSelectDialog(this, types.map { it.name }, TypeSelectedListener(types)).show()
            }
        }
    }

    override fun setupViews() {
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        binding.root.findViewById<TextView>(R.id.nff)?.setText(R.string.rzq)

        binding.tvStartDate.text = DateUtils.currentDate()
        binding.tvEndDate.text = DateUtils.currentDate()
        binding.tvRecordType.text = getString(R.string.qr_, StringDecoder.decode("All"))

        recordAdapter.setEmptyView(EmptyViewUtils.create(this, R.mipmap.ls2,
            R.string.ry2))
        binding.rvRecords.adapter = recordAdapter
    }

    // Picks a record type by its display name and reloads the records
    inner class TypeSelectedListener(private val types: List<RecordType>) : OnOptionSelectedListener {
        override fun onOptionSelected(option: String) {
            // Saved so the error observer can restore it; previousTypeName is not touched here and
            // only changes on success.
            previousType = selectedType
            selectedTypeName = option
            // Scans every type without stopping, so with duplicate names the last match wins; if
            // none matches, selectedType keeps its old value while the name still changes.
            for (type in types) {
                if (type.name == option) {
                    selectedType = type.type
                }
            }
            loadRecords(
                binding.tvStartDate.text.toString(),
                binding.tvEndDate.text.toString(),
                selectedType
            )
        }
    }

    // Sets both dates to the picked day and reloads the records
    inner class StartDateSelectedListener : OnDateSelectedListener {
        /**
         * Picking a start date collapses the range to that single day, resetting the end to the
         * same date.
         */
        override fun onDateSelected(time: Long) {
            val pattern = StringDecoder.decode("yyy\$y-M%M-d&d")
            val date = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
            binding.tvStartDate.text = date
            binding.tvEndDate.text = date
            loadRecords(date, date, selectedType)
        }
    }

    inner class EndDateSelectedListener : OnDateSelectedListener {
        /**
         * Only the end moves; the start is read back from its text view, so the range keeps
         * whatever start is shown.
         */
        override fun onDateSelected(time: Long) {
            val pattern = StringDecoder.decode("yyy\$y-M%M-d&d")
            val date = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
            binding.tvEndDate.text = date
            loadRecords(binding.tvStartDate.text.toString(), date, selectedType)
        }
    }

    /**
     * Reads the type list JSON from ConfigStore, with the bundled R.string.r1v JSON as the default
     * value. Any exception falls back to parsing that bundled JSON directly, including the
     * IllegalStateException from checkNotNull when ConfigStore.context is null; if that also
     * fails, null is returned.
     */
    fun loadRecordTypes(): ArrayList<RecordType>? {
        return try {
            val group = StringDecoder.decode("bas\$e")
            val name = StringDecoder.decode("rec\$ord%_ty&pe_'lis(t")
            checkNotNull(ConfigStore.context) { "please call init method first" }
            JsonUtils.parseList(
                RecordType::class.java,
                ConfigStore.get(group, name)
                    .getString(StringDecoder.decode("rec\$ord%_ty&pe"), ResUtils.getString(R.string.r1v))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                JsonUtils.parseList(RecordType::class.java, ResUtils.getString(R.string.r1v))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun loadRecords(startTime: String, endTime: String, recordType: String?) {
        // Without a user id, no dialog is shown and no request is made.
        userId?.let {
            loadingDialog.show()
            viewModel.loadRecordDetail(it, startTime, endTime, recordType)
        }
    }

}
