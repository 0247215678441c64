/*
 * Resolves Android data binding classes for this package's layouts: given a layout resource id and
 * an inflated root view, it picks the matching binding implementation and constructs it.
 * Resolution takes two steps: the static SparseIntArray turns the resource id into a local number
 * from 1 to 22, then a switch on that number checks the root view's tag against the expected
 * string before building the binding. Two nested holder classes serve the reverse lookups: tag
 * string back to layout resource id, and binding variable id to variable name. The mapper also
 * returns two further mappers as its dependencies.
 */
package com.quavetro.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavetro.health.databinding.ActBodyExamSymptomBindingImpl;
import com.quavetro.health.databinding.ActCharityStepBindingImpl;
import com.quavetro.health.databinding.ActCharityStepDetailBindingImpl;
import com.quavetro.health.databinding.ActDonateStepRecordBindingImpl;
import com.quavetro.health.databinding.ActDressupBindingImpl;
import com.quavetro.health.databinding.ActHealthCardListBindingImpl;
import com.quavetro.health.databinding.ActHealthQuestionBindingImpl;
import com.quavetro.health.databinding.ActHealthReportBindingImpl;
import com.quavetro.health.databinding.ActIntegralBindingImpl;
import com.quavetro.health.databinding.ActPersonInfoBindingImpl;
import com.quavetro.health.databinding.ActSearchHealthValueBindingImpl;
import com.quavetro.health.databinding.ActSportHealthBindingImpl;
import com.quavetro.health.databinding.ActivityBodyExamBindingImpl;
import com.quavetro.health.databinding.ActivityBodyExamReportBindingImpl;
import com.quavetro.health.databinding.FrEquipBindingImpl;
import com.quavetro.health.databinding.FrHealthABindingImpl;
import com.quavetro.health.databinding.FrHealthAttentionBindingImpl;
import com.quavetro.health.databinding.FrHealthBBindingImpl;
import com.quavetro.health.databinding.FrHealthRecommendBindingImpl;
import com.quavetro.health.databinding.FrMotionBindingImpl;
import com.quavetro.health.databinding.FrSceneBindingImpl;
import com.quavetro.health.databinding.FrTodayStepsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay distinct and above zero, because 0 is what the
   * lookup below returns for a resource id it does not know; each number also needs a matching
   * case in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTBODYEXAMSYMPTOM = 1;

  private static final int LAYOUT_ACTCHARITYSTEP = 2;

  private static final int LAYOUT_ACTCHARITYSTEPDETAIL = 3;

  private static final int LAYOUT_ACTDONATESTEPRECORD = 4;

  private static final int LAYOUT_ACTDRESSUP = 5;

  private static final int LAYOUT_ACTHEALTHCARDLIST = 6;

  private static final int LAYOUT_ACTHEALTHQUESTION = 7;

  private static final int LAYOUT_ACTHEALTHREPORT = 8;

  private static final int LAYOUT_ACTINTEGRAL = 9;

  private static final int LAYOUT_ACTPERSONINFO = 10;

  private static final int LAYOUT_ACTSEARCHHEALTHVALUE = 11;

  private static final int LAYOUT_ACTSPORTHEALTH = 12;

  private static final int LAYOUT_ACTIVITYBODYEXAM = 13;

  private static final int LAYOUT_ACTIVITYBODYEXAMREPORT = 14;

  private static final int LAYOUT_FREQUIP = 15;

  private static final int LAYOUT_FRHEALTHA = 16;

  private static final int LAYOUT_FRHEALTHATTENTION = 17;

  private static final int LAYOUT_FRHEALTHB = 18;

  private static final int LAYOUT_FRHEALTHRECOMMEND = 19;

  private static final int LAYOUT_FRMOTION = 20;

  private static final int LAYOUT_FRSCENE = 21;

  private static final int LAYOUT_FRTODAYSTEPS = 22;

  /**
   * Maps each layout resource id (the key) to its local number (the value); the initial capacity
   * of 22 matches the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout added here must also get a case in the switch and an entry in
    // InnerLayoutIdLookup; with no case, getDataBinder silently returns null for that layout even
    // though the lookup finds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_body_exam_symptom, LAYOUT_ACTBODYEXAMSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_charity_step, LAYOUT_ACTCHARITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_charity_step_detail, LAYOUT_ACTCHARITYSTEPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_donate_step_record, LAYOUT_ACTDONATESTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dressup, LAYOUT_ACTDRESSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_health_card_list, LAYOUT_ACTHEALTHCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_health_question, LAYOUT_ACTHEALTHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_health_report, LAYOUT_ACTHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_integral, LAYOUT_ACTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_person_info, LAYOUT_ACTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_health_value, LAYOUT_ACTSEARCHHEALTHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sport_health, LAYOUT_ACTSPORTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_exam, LAYOUT_ACTIVITYBODYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_exam_report, LAYOUT_ACTIVITYBODYEXAMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_equip, LAYOUT_FREQUIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health_a, LAYOUT_FRHEALTHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health_attention, LAYOUT_FRHEALTHATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health_b, LAYOUT_FRHEALTHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_health_recommend, LAYOUT_FRHEALTHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_motion, LAYOUT_FRMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_scene, LAYOUT_FRSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fr_today_steps, LAYOUT_FRTODAYSTEPS);
  }

  /**
   * Builds the binding for a single root view: unknown layouts yield null, while a known layout
   * whose root has no tag or the wrong tag makes the method throw instead of returning.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from outside this package
    // comes back as 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.fr_motion looks up to 20, selects the LAYOUT_FRMOTION
      // case, and returns a new FrMotionBindingImpl when the root's tag equals
      // "layout/fr_motion_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBODYEXAMSYMPTOM: {
          // Comparing with the constant on the left means a tag that is not a String simply fails
          // to match and reaches the exception below instead of causing a cast error.
          if("layout/act_body_exam_symptom_0".equals(tag)) {
            return new ActBodyExamSymptomBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is a hard error rather than a null result; the
          // message carries the received tag so a mismatched layout file can be traced.
          throw new IllegalArgumentException("The tag for act_body_exam_symptom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHARITYSTEP: {
          if("layout/act_charity_step_0".equals(tag)) {
            return new ActCharityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_charity_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHARITYSTEPDETAIL: {
          if("layout/act_charity_step_detail_0".equals(tag)) {
            return new ActCharityStepDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_charity_step_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDONATESTEPRECORD: {
          if("layout/act_donate_step_record_0".equals(tag)) {
            return new ActDonateStepRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_donate_step_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDRESSUP: {
          if("layout/act_dressup_0".equals(tag)) {
            return new ActDressupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dressup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHEALTHCARDLIST: {
          if("layout/act_health_card_list_0".equals(tag)) {
            return new ActHealthCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_health_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHEALTHQUESTION: {
          if("layout/act_health_question_0".equals(tag)) {
            return new ActHealthQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_health_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHEALTHREPORT: {
          if("layout/act_health_report_0".equals(tag)) {
            return new ActHealthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_health_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINTEGRAL: {
          if("layout/act_integral_0".equals(tag)) {
            return new ActIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONINFO: {
          if("layout/act_person_info_0".equals(tag)) {
            return new ActPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHHEALTHVALUE: {
          if("layout/act_search_health_value_0".equals(tag)) {
            return new ActSearchHealthValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_health_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPORTHEALTH: {
          if("layout/act_sport_health_0".equals(tag)) {
            return new ActSportHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sport_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYEXAM: {
          if("layout/activity_body_exam_0".equals(tag)) {
            return new ActivityBodyExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYEXAMREPORT: {
          if("layout/activity_body_exam_report_0".equals(tag)) {
            return new ActivityBodyExamReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_exam_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FREQUIP: {
          if("layout/fr_equip_0".equals(tag)) {
            return new FrEquipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_equip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTHA: {
          if("layout/fr_health_a_0".equals(tag)) {
            return new FrHealthABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTHATTENTION: {
          if("layout/fr_health_attention_0".equals(tag)) {
            return new FrHealthAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTHB: {
          if("layout/fr_health_b_0".equals(tag)) {
            return new FrHealthBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRHEALTHRECOMMEND: {
          if("layout/fr_health_recommend_0".equals(tag)) {
            return new FrHealthRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_health_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRMOTION: {
          if("layout/fr_motion_0".equals(tag)) {
            return new FrMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRSCENE: {
          if("layout/fr_scene_0".equals(tag)) {
            return new FrSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRTODAYSTEPS: {
          if("layout/fr_today_steps_0".equals(tag)) {
            return new FrTodayStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fr_today_steps is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in the lookup, or for a local number with no case in the
    // switch.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; it returns null for a null or
   * empty array, and otherwise inspects only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; when the layout is known and that tag is null the
      // method throws, and every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check above: turns a root tag string such as "layout/fr_scene_0" back into
   * R.layout.fr_scene, using 0 for both a null tag and a tag that is not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown key, and the explicit test avoids unboxing that null
    // into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup; an id with no entry
   * comes back as null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers this one depends on: the data binding library's base adapters
   * mapper and the mapper of another package in the app; the list is sized for exactly these two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velvevia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names; as a nested static class it is initialised on first access,
   * so the table is only built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must match the constants in BR: _all is 0 and clickListener is 1; a variable
      // added to BR without an entry here would convert to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built lazily on the first call to getLayoutId; its
   * keys are the same tag strings that the switch in getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the layout's file name with a "layout/" prefix and a "_0" suffix, and it must
      // match the tag string tested in the corresponding switch case character for character, or
      // the two directions of the mapping disagree.
      sKeys.put("layout/act_body_exam_symptom_0", R.layout.act_body_exam_symptom);
      sKeys.put("layout/act_charity_step_0", R.layout.act_charity_step);
      sKeys.put("layout/act_charity_step_detail_0", R.layout.act_charity_step_detail);
      sKeys.put("layout/act_donate_step_record_0", R.layout.act_donate_step_record);
      sKeys.put("layout/act_dressup_0", R.layout.act_dressup);
      sKeys.put("layout/act_health_card_list_0", R.layout.act_health_card_list);
      sKeys.put("layout/act_health_question_0", R.layout.act_health_question);
      sKeys.put("layout/act_health_report_0", R.layout.act_health_report);
      sKeys.put("layout/act_integral_0", R.layout.act_integral);
      sKeys.put("layout/act_person_info_0", R.layout.act_person_info);
      sKeys.put("layout/act_search_health_value_0", R.layout.act_search_health_value);
      sKeys.put("layout/act_sport_health_0", R.layout.act_sport_health);
      sKeys.put("layout/activity_body_exam_0", R.layout.activity_body_exam);
      sKeys.put("layout/activity_body_exam_report_0", R.layout.activity_body_exam_report);
      sKeys.put("layout/fr_equip_0", R.layout.fr_equip);
      sKeys.put("layout/fr_health_a_0", R.layout.fr_health_a);
      sKeys.put("layout/fr_health_attention_0", R.layout.fr_health_attention);
      sKeys.put("layout/fr_health_b_0", R.layout.fr_health_b);
      sKeys.put("layout/fr_health_recommend_0", R.layout.fr_health_recommend);
      sKeys.put("layout/fr_motion_0", R.layout.fr_motion);
      sKeys.put("layout/fr_scene_0", R.layout.fr_scene);
      sKeys.put("layout/fr_today_steps_0", R.layout.fr_today_steps);
    }
  }
}
