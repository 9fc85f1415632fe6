/*
 * Collects an id, WorkSpec and tag set for a worker class and turns them into a BuiltRequest;
 * build then gives the builder a new id and a copied spec, so the next build yields a distinct
 * request.
 */
package workmanager;

import java.util.HashSet;
import java.util.UUID;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequestBuilder
{
  public final HashSet tags = new HashSet();
  public UUID workId = UUID.randomUUID();
  public WorkSpec workSpec;
  
  public WorkRequestBuilder(Class workerClass)
  {
    // The spec id is the random UUID as text, and the worker class name becomes the first tag.
    workSpec = new WorkSpec(workId.toString(), workerClass.getName());
    tags.add(workerClass.getName());
  }
  
  public final BuiltRequest build()
  {
    // Any subclass other than RequestBuilder fails here with ClassCastException.
    RequestBuilder builder = (RequestBuilder)this;
    BuiltRequest request = new BuiltRequest(builder);
    Constraints constraints = workSpec.constraints;
    // Anything beyond network and storage constraints
    boolean hasOtherConstraints = (constraints.contentUriTriggers.triggers.size() > 0) || (constraints.requiresBatteryNotLow) || (constraints.requiresCharging) || (constraints.requiresDeviceIdle);
    // An expedited spec with a content trigger, battery, charging or idle requirement throws here,
    // after the request was constructed but before it is returned.
    if ((workSpec.expedited) && (hasOtherConstraints)) {
      throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
    }
    // Swapping in a copy with a new id keeps later edits through this builder away from the spec
    // object handed to the request.
    workId = UUID.randomUUID();
    workSpec = new WorkSpec(workSpec);
    workSpec.id = workId.toString();
    return request;
  }
}
